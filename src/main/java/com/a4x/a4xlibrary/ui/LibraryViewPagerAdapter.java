/*
 * Supplies ViewPager pages, one per record event, each holding a video player and an embedded
 * record list, and posts a one-time exposure event per video event. Pages are inflated lazily in
 * instantiateItem and cached in a list sized to the records at construction. getCount reads that
 * cache, so removeViewByPos shrinks the pager. expLayout must be called with a shown page and its
 * position to post exposure, and its key set stops repeats for the adapter's lifetime.
 */
package com.a4x.a4xlibrary.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.a4x.a4xlibrary.model.response.RecordEventBean;
import com.a4x.a4xlibrary.videoview.VideoPlayer;
import com.ai.guard.taltelor.weiget.view.CustomLoadMoreView;
import com.a4x.a4xlibrary.view.WrapContentLinearLayoutManager;
import com.ixlevan.track.PaymentTrack;
import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;
import com.belvovia.common.utils.LogUtils;
import com.ai.a4xstandarddesign.CustomerRecycleView;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LibraryViewPagerAdapter extends PagerAdapter {
   /**
    * Used as the inflation context and as the item, child and tag click listener for each page's
    * record list.
    */
   private LibraryEventPlayActivity activity;
   /**
    * Video event keys already posted by expLayout. Keys are only ever added, never removed.
    */
   private ArrayList eventKeys = new ArrayList();
   private boolean isSdCard;
   private List<RecordEventBean> records;
   /**
    * Page cache kept parallel to records by position. A null slot means the page is not inflated
    * yet, and the list's size is the page count.
    */
   private ArrayList views;

   /**
    * The records list is kept by reference, not copied. The cache gets one null slot per record,
    * so three records give getCount 3 before any page is built.
    */
   public LibraryViewPagerAdapter(boolean isSdCard, LibraryEventPlayActivity activity, List<RecordEventBean> records, VideoPlayCallback controller) {
      this.records = records;
      this.views = new ArrayList(records.size());

      for(int i = 0; i < records.size(); ++i) {
         this.views.add((Object)null);
      }

      this.activity = activity;
      this.isSdCard = isSdCard;
      this.eventKeys.clear();
   }

   /**
    * Only detaches the view. Its cache slot keeps it, so instantiateItem can add the same view
    * back later.
    */
   public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View)object);
   }

   /**
    * Posts an EXP track for the record at position, with media, storage, merge and summary flags.
    * A null view does nothing, and position must be valid in records or get throws.
    */
   public void expLayout(View view, int position, boolean isSummaryShown) {
      if (view != null) {
         RecordEventBean bean = this.records.get(position);
         ArrayList keys = this.eventKeys;
         // Each event is reported only once
         if (!keys.contains(bean.getVideoEventKey())) {
            HashMap map = new HashMap();
            map.put("spmB", "library_player_page");
            map.put("spmC", "media_module");
            String value;
            // Media type 2 is labelled image; every other value counts as video.
            if (bean.getMediaType() == 2) {
               value = "image";
            } else {
               value = "video";
            }

            map.put("media_type", value);
            if (this.isSdCard) {
               value = "sd_card";
            } else {
               value = "cloud";
            }

            map.put("storage_type", value);
            boolean isMerged;
            // A library count of 2 or more marks merged events; 1 or 0 does not.
            if (bean.getLibraryCount() > 1) {
               isMerged = true;
            } else {
               isMerged = false;
            }

            map.put("is_merged_events", isMerged);
            map.put("is_summary_shown", isSummaryShown);
            PaymentTrack.Companion.get().getPayCommon(map);
            Tracker.postTrack(view, SpmEventType.EXP, map);
            // The key is added only after the post, so a post that throws leaves it unrecorded and
            // the next call tries again.
            keys.add(bean.getVideoEventKey());
         }

      }
   }

   public int getCount() {
      return this.views.size();
   }

   // POSITION_NONE: pages are always recreated on notifyDataSetChanged
   public int getItemPosition(Object object) {
      return -2;
   }

   /**
    * Returns null both for a slot not yet inflated and for a position past the cache; a negative
    * position still reaches get and throws.
    */
   public View getViewByPos(int position) {
      ArrayList cachedViews = this.views;
      View view;
      if (cachedViews.size() > position) {
         view = (View)cachedViews.get(position);
      } else {
         view = null;
      }

      return view;
   }

   /**
    * Reuses a cached non-null view when there is one. Otherwise it inflates item_library_play and,
    * if the record exists, wires up the player and record list and caches the view.
    */
   public Object instantiateItem(ViewGroup container, int position) {
      View view;
      ArrayList cachedViews = this.views;
      if (cachedViews.size() > position && cachedViews.get(position) != null) {
         view = (View)cachedViews.get(position);
      } else {
         int layoutId = R.layout.item_library_play;
         LibraryEventPlayActivity activity = this.activity;
         view = View.inflate(activity, layoutId, (ViewGroup)null);
         List records = this.records;
         // With a null or empty records list, or a null entry, the bare layout is added but not
         // cached, so the next call inflates it again.
         if (records != null && !records.isEmpty() && records.get(position) != null) {
            CustomerRecycleView refreshView = (CustomerRecycleView)view.findViewById(R.id.item_library_morevideo);
            refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
            RecyclerView paddedList = (RecyclerView)refreshView.getRefreshableView();
            // Clip-to-padding is off so rows draw through the bottom padding instead of being cut
            // at it.
            paddedList.setClipToPadding(false);
            EdgeToEdgeKt.applyNavigationBarsBottomPadding(paddedList);
            RecyclerView recyclerView = (RecyclerView)refreshView.getRefreshableView();
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity));
            // Each inflated page gets its own adapter over a fresh empty list.
            ArrayList<RecordBean> recordList = new ArrayList<>();
            RvEventRecordAdapter adapter = new RvEventRecordAdapter(recordList);
            adapter.setItemIndexAndState(0, 1);
            CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
            adapter.setLoadMoreView(loadMoreView);
            adapter.setOnItemClickListener(activity);
            adapter.setOnItemChildClickListener(activity);
            adapter.setTagClickListener(activity);
            recyclerView.setAdapter(adapter);
            adapter.setUpFetchEnable(true);
            // The scroll listener gets the same load-more view the adapter shows, so both drive
            // one footer.
            recyclerView.addOnScrollListener(new EndMoreScrollListener(loadMoreView));
            refreshView.getLoadingLayoutProxy().setRefreshingLabel((CharSequence)null);
            adapter.setShowCheckbox(false);
            adapter.setEnableLoadMore(true);
            RecordEventBean bean = (RecordEventBean)records.get(position);
            VideoPlayer player = (VideoPlayer)view.findViewById(R.id.video_player);
            player.loadCoverImage(((RecordEventBean)records.get(position)).getImageUrl(), R.mipmap.video_blue);
            if (AppFuntionHelper.isKIWIBIT()) {
               List aiEvents = bean.getDeviceAiEventList();
               // Bird videos are shown in a square player
               if (aiEvents != null && !aiEvents.isEmpty() && aiEvents.contains("bird") && bean.isVideoType()) {
                  View playerContainer = view.findViewById(R.id.item_library_player);
                  ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)playerContainer.getLayoutParams();
                  // Forces the player container's ConstraintLayout ratio to square and turns on
                  // the player's click scale-up support.
                  layoutParams.dimensionRatio = "1:1";
                  playerContainer.setLayoutParams(layoutParams);
                  player.setSupportClickScaleUp(true);
               }
            }

            ((RecordEventBean)records.get(position)).getVideoUrl();
            ((RecordEventBean)records.get(position)).getDeviceName();
            String tag = "LibraryViewPagerAdapter";
            StringBuilder message = new StringBuilder();
            message.append("====position:+");
            message.append(position);
            message.append("isShowMagicPix---------->");
            // showMagicPix is true only when the record supports it and the SDK setting allows it;
            // a record that is supported but disabled logs false. The value is only logged.
            boolean supportMagicPix = ((RecordEventBean)records.get(position)).isSupportMagicPix();
            boolean showMagicPix = false;
            if (supportMagicPix) {
               supportMagicPix = BaseSdk.getInstance().isShowVideoMagicPix();
               if (supportMagicPix) {
                  showMagicPix = true;
               }
            }

            message.append(showMagicPix);
            LogUtils.i(tag, message.toString());
            // Only fully set-up pages are cached, at the same index, so getViewByPos can find
            // them.
            this.views.set(position, view);
         }
      }

      // A cached view must already have been detached by destroyItem, since ViewGroup.addView
      // rejects a child that still has a parent.
      container.addView(view);
      return view;
   }

   /**
    * Each page is its own key object, so a page matches by identity alone.
    */
   public boolean isViewFromObject(View view, Object object) {
      boolean same;
      if (view == object) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   /**
    * Removes by position, so later pages shift down one position and getCount drops by one. The pager
    * then needs notifyDataSetChanged. Returns false when position is past the cache.
    */
   public boolean removeViewByPos(int position) {
      if (this.views.size() <= position) {
         return false;
      }

      this.views.remove(position);
      return true;
   }
}
