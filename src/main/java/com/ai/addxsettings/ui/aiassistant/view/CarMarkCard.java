/*
 * Shows a stack of car cover images in a RecyclerView laid out by CardLayoutManager, and each card
 * has a known button and an unknown button. Callers supply the cards with setData and a
 * CardActionListener with setListener, then call initView to inflate the layout and connect the
 * adapter and layout manager. Pressing either button gives the next card a new background, plays
 * an exit animation on the pressed card together with the layout manager's animators, and reports
 * that card's label id to the listener. pushLabels hands every remaining label id to the listener
 * at once and empties the list.
 */
package com.ai.addxsettings.ui.aiassistant.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.request.CarReIdBean;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.fragment.DispatchingClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class CarMarkCard extends FrameLayout {

    /**
     * The adapter reads this list directly, and setData replaces it with the caller's own list
     * object, so changes made by either side are visible to both.
     */
    ArrayList<CarReIdBean> items = new ArrayList<>();

    /**
     * The button handlers and pushLabels call this without checking it, so setListener must run
     * before any card is pressed or labels are pushed.
     */
    CardActionListener listener = null;

    CardAdapter adapter = null;
    private CardLayoutManager layoutManager;

    /**
     * Total shown after the slash in each card's counter, recorded from the list size in setData;
     * only setData updates it.
     */
    private int itemCount = 0;
    /**
     * Number shown before the slash, starting at 1; it is read from this view rather than from the
     * bound position, so every card bound shows the same value.
     */
    int position = 1;

    public CarMarkCard(Context context) {
        super(context);

    }

    /**
     * Collects the label id of every remaining card in list order, empties the list, then passes
     * the ids to pushed; with no cards the listener still receives an empty list.
     */
    public static void pushLabels(CarMarkCard cardList) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < cardList.items.size(); i++) {
            list.add(cardList.items.get(i).getLabelId());
        }
        cardList.items.clear();
        cardList.listener.pushed(list);
    }

    /**
     * The three card animations and the layout manager's list animators run together as one 300 ms
     * decelerating set: fade to 0 while scaling to 1.4 times. The height is measured before the
     * animation starts and is passed with p to the CardRemoveListener attached to the set.
     */
    static void animateOut(CarMarkCard cardList, final CarMarkCard.CardAdapter.CardViewHolder viewHolder, final int p) {
        ArrayList<android.animation.Animator> animators = new ArrayList<>();

        int height = viewHolder.itemView.getMeasuredHeight();

        //透明度动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(viewHolder.itemView, "alpha", 1f, 0f);
        animators.add(alpha);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.4f);
        animators.add(scaleX);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.4f);
        animators.add(scaleY);
        animators.addAll(cardList.layoutManager.getListAnimators());

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animators);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.setDuration(300);
        animSet.addListener(new CardRemoveListener(cardList, p, viewHolder, height));
        animSet.start();
    }

    public void initView() {
        // Children may draw outside this layout's bounds, which leaves room for a card growing to
        // 1.4 times its size as it leaves.
        setClipChildren(false);
        View.inflate(getContext(), R.layout.inflater_carmark_cardlist, this);

        // Clicks on close go through DispatchingClickListener with this view and the code 17.
        findViewById(R.id.close).setOnClickListener(new DispatchingClickListener(this, 17));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        adapter = new CardAdapter();
        recyclerView.setAdapter(adapter);
        // The layout manager is kept in a field because animateOut and the button handlers ask it
        // for list animators and for the next card's view.
        layoutManager = new CardLayoutManager(recyclerView, null);
        recyclerView.setLayoutManager(layoutManager);
    }

    final class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

        @Override
        public int getItemCount() {
            // Counts the live list, so the count drops to 0 after pushLabels clears it.
            return items.size();
        }

        @Override
        public void onBindViewHolder(final CardAdapter.CardViewHolder holder, final int position) {

            // Both click handlers capture this bind-time position and later use it to read the
            // item from the list.
            String url = items.get(position).getCoverImageUrl();

            holder.thumbView.setImageURI(url);

            // For example, with position 1 and five items passed to setData, the label reads
            // "1/5".
            holder.numberView.setText(CarMarkCard.this.position + "/" + itemCount);

            View.OnClickListener unknownClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarMarkCard self = CarMarkCard.this;
                    // If the layout manager returns a card behind the pressed one, that card gets
                    // the white rounded background before the pressed card starts to leave.
                    View nextView = self.layoutManager.getNextView();
                    if (nextView != null) {
                        nextView.setBackgroundResource(R.drawable.bg_fill_white_corners_8);
                    }
                    // The exit animation starts first. Then the label id at the bound position is
                    // sent to unknown as a one-element list.
                    CarMarkCard.animateOut(self, holder, position);
                    CardActionListener listener = self.listener;
                    CarReIdBean bean = self.items.get(position);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(bean.getLabelId());
                    listener.unknown(list);
                }
            };
            holder.unknownView.setOnClickListener(unknownClickListener);

            View.OnClickListener knowClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarMarkCard self = CarMarkCard.this;
                    View nextView = self.layoutManager.getNextView();
                    if (nextView != null) {
                        nextView.setBackgroundResource(R.drawable.bg_fill_white_corners_8);
                    }
                    // Same steps as the unknown button, except that the id goes to known.
                    CarMarkCard.animateOut(self, holder, position);
                    CardActionListener listener = self.listener;
                    CarReIdBean bean = self.items.get(position);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(bean.getLabelId());
                    listener.known(list);
                }
            };
            holder.knownView.setOnClickListener(knowClickListener);
        }

        @Override
        public CarMarkCard.CardAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_car_mark_cardlist_item, parent, false);
            CarMarkCard.CardAdapter.CardViewHolder holder = new CarMarkCard.CardAdapter.CardViewHolder(view);
            holder.thumbView = view.findViewById(R.id.iv_thumb);
            holder.numberView = view.findViewById(R.id.tv_number);
            holder.unknownView = view.findViewById(R.id.tv_unknown);
            holder.knownView = view.findViewById(R.id.tv_known);
            return holder;
        }

        /**
         * Holds the four child views found once in onCreateViewHolder, so binding does no view
         * lookups.
         */
        final class CardViewHolder extends RecyclerView.ViewHolder {

            public SimpleDraweeView thumbView;
            public AppCompatTextView numberView;

            public AppCompatTextView unknownView;
            public AppCompatTextView knownView;

            public CardViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Keeps the given list object and records its size as the counter's total.
     */
    public void setData(ArrayList<CarReIdBean> items) {
        this.items = items;
        this.itemCount = items.size();
    }

    public void setListener(CardActionListener listener) {
        this.listener = listener;
    }

    /**
     * unknown and known each receive the one id of the pressed card, pushed receives all remaining
     * ids, and this class never calls clear.
     */
    public interface CardActionListener {

        void unknown(ArrayList<String> list);

        void known(ArrayList<String> list);

        void clear();

        void pushed(ArrayList<String> list);
    }

    public CarMarkCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarMarkCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CarMarkCard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
