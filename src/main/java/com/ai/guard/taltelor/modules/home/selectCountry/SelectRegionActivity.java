/*
 * Shows a searchable country list, grouped under letter headings with a side index bar, and
 * returns the picked country to the caller as a Locale. initListener reads the intent extras,
 * styles the views and asks AccountViewModel for the list. initObserver sends each result to
 * onCountryListResult, which runs buildCountryItems and then showCountryItems. buildCountryItems
 * sorts the countries and inserts header items. showCountryItems moves those headers into a
 * decoration map and the side bar, and feeds only the country items to the adapter. Search text
 * filters the stored countryList through those same two steps, and a tap on a country ends the
 * activity with a result.
 */
package com.ai.guard.taltelor.modules.home.selectCountry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.KeyboardUtils;
import com.belvovia.common.utils.DrawableUtils;
import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.PinyinUtils;
import com.belvovia.common.utils.StringUtils;
import com.belvovia.common.utils.DrawableTintUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.MultiItemCountrySelect;
import com.ai.addx.model.response.CountryListResponse;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.addxbase.LanguageUtils;
import com.ai.feedbackui.FeedbackUI;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.list.adapter.GroupItemDecoration;
import com.ai.guard.taltelor.list.adapter.RvCountryAdapter;
import com.ai.guard.taltelor.modules.mine.account.TrackHelper;
import com.ai.guard.taltelor.utils.CountrySort;
import com.ai.guard.taltelor.viewmodel.AccountViewModel;
import com.ai.guard.taltelor.weiget.view.MyWaveBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SelectRegionActivity extends BaseToolBarActivity {
    private RvCountryAdapter adapter;
    /**
     * Full list from the last successful load. Search always filters this list rather than what is
     * on screen, and it is set to null after an error.
     */
    private List<CountryListResponse.CountryItem> countryList;
    /**
     * Code passed in by the caller. Any item whose code equals it is shown as selected.
     */
    private String countryCode;
    /**
     * Group letters in display order. Each showCountryItems call rebuilds it and hands it to the
     * side bar as index items.
     */
    private ArrayList groupNames;
    /**
     * Picks one of the two styling branches in initListener.
     */
    private boolean kiwibitEnabled = AppFuntionHelper.isKIWIBIT();
    /**
     * Language code that picks the grouping rule in buildCountryItems and the fallback Locale
     * language in onCountryItemClick.
     */
    private String language;
    private RecyclerView recyclerView;
    private ImageView searchIcon;
    private EditText searchInput;
    private MyWaveBar sideBar;
    private AccountViewModel viewModel;
    private String currentAccount;

    public static void toSelectRegionActivityForResult(Activity activity, String countryCode) {
        // Defaults pageFrom to "other" and the account to an empty string.
        toSelectRegionActivityForResult(activity, countryCode, "other", "");
    }

    /**
     * Starts the picker with request code 3; on success the caller gets the chosen Locale under
     * "LOCALE". A pageFrom of "sign in" or "sign up" picks the feedback channel, and any other
     * value leaves it empty.
     */
    public static void toSelectRegionActivityForResult(Activity activity, String countryCode, String pageFrom, String currentAccount) {
        Intent intent = new Intent(activity, SelectRegionActivity.class);
        intent.putExtra("extra_country_code", countryCode);
        intent.putExtra("PAGE_ACTION_FROM", pageFrom);
        intent.putExtra("CURRENT_ACCOUNT", currentAccount);
        activity.startActivityForResult(intent, 3);
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    // Hides the soft keyboard when a touch lands outside the focused EditText.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is always passed on to super, so taps outside the
        // field still reach their views.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                // Builds the focused field's window bounds. A touch on an edge counts as outside;
                // for example, with left 100 and width 200, right is 300, so x = 300 hides the
                // keyboard.
                int[] location = {0, 0};
                v.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int bottom = v.getHeight() + top;
                int right = v.getWidth() + left;
                if (event.getX() <= left || event.getX() >= right || event.getY() <= top || event.getY() >= bottom) {
                    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 2);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public int kbStatusBarBackgroundColor() {
        return R.color.backgroundGray;
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume so the listener does not outlive the activity.
        KeyboardUtils.unregisterSoftInputChangedListener(this);
        KeyboardUtils.fixSoftInputLeaks(this);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // The listener does nothing when the keyboard height changes; a new one is registered on
        // every resume.
        KeyboardUtils.registerSoftInputChangedListener(this, new EmptySoftInputListener());
    }

    @Override
    protected final void initObserver() {
        // Each result is a Pair of AccountViewModel.State and, on success, the country list.
        this.viewModel.countryListState.observe(this, result -> onCountryListResult(this, result));
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The index bar is hidden while a query is present because the filtered list may
                // lack some groups. Clearing the text matches every country, since each name
                // contains "", so the full grouped list comes back.
                if (StringUtils.isEmpty(s)) {
                    SelectRegionActivity.this.sideBar.setVisibility(View.VISIBLE);
                } else {
                    SelectRegionActivity.this.sideBar.setVisibility(View.INVISIBLE);
                }
                // Before the list arrives, or after an error, typing only toggles the side bar.
                if (SelectRegionActivity.this.countryList == null || SelectRegionActivity.this.countryList.isEmpty()) {
                    return;
                }
                ArrayList<CountryListResponse.CountryItem> searchResultList = new ArrayList<>();
                for (CountryListResponse.CountryItem countryItem : SelectRegionActivity.this.countryList) {
                    // Spaces and case are ignored on both sides, so "United States" becomes
                    // "unitedstates" and the query "united st" becomes "unitedst", which matches.
                    // A name also matches through its replaceUnicode form.
                    String country = countryItem.getName().replace(" ", "").toLowerCase();
                    String input = s.toString().replace(" ", "").toLowerCase();
                    String convertCountryName = StringUtils.replaceUnicode(country).toLowerCase();
                    if (country.contains(input) || convertCountryName.contains(input)) {
                        searchResultList.add(countryItem);
                    }
                }
                SelectRegionActivity.this.showCountryItems(SelectRegionActivity.this.buildCountryItems(SelectRegionActivity.this.language, searchResultList));
            }
        });
        this.sideBar.setOnSelectIndexItemListener(new MyWaveBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Jumps to the first adapter position whose group equals the tapped index letter,
                // placing it at the top.
                LinearLayoutManager layoutManager = (LinearLayoutManager) SelectRegionActivity.this.recyclerView.getLayoutManager();
                int findGroupPosition = SelectRegionActivity.this.findGroupPosition(index);
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(findGroupPosition, 0);
                }
            }
        });
    }

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_select_country;
    }

    @Override
    protected final void initData() {
        super.initData();
        EdgeToEdgeKt.applyNavigationBarsBottomAndSidePadding(findViewById(R.id.country_list_content));
    }

    @Override
    protected final void initListener() {
        String pageFrom = getIntent().getStringExtra("PAGE_ACTION_FROM");
        this.currentAccount = getIntent().getStringExtra("CURRENT_ACCOUNT");
        String pageChannel = "";
        // Only "sign in" and "sign up" map to a feedback channel; null or any other value keeps
        // the empty channel.
        if (pageFrom != null) {
            if (pageFrom.equals("sign in")) {
                pageChannel = "sign_in_select_country";
            } else if (pageFrom.equals("sign up")) {
                pageChannel = "register_select_country";
            }
        }
        FeedbackUI.getInstance().attachContactUsService((ViewGroup) findViewById(R.id.feedback_attach_root), pageChannel);
        this.countryCode = getIntent().getStringExtra("extra_country_code");
        this.language = LanguageUtils.getVicooSupportLanguage();
        this.searchInput = (EditText) findViewById(R.id.search_country);
        this.searchIcon = (ImageView) findViewById(R.id.search_icon);
        int dp24 = DensityUtils.dp2px(24.0f);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_country);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // In this style the search field gets a white 40dp-radius fill, and the list background
        // gets 24dp radii in its first four array slots and zero in the last four.
        if (this.kiwibitEnabled) {
            this.searchIcon.setImageDrawable(DrawableTintUtils.tintDrawable(getContext(), R.mipmap.search_icon_1, R.color.outLine));
            int color = getResources().getColor(R.color.backgroundWhite);
            this.searchInput.setBackground(DrawableUtils.getRectGraientDrawble(0, color, color, DensityUtils.dp2px(40.0f)));
            View view = this.recyclerView;
            float radius = dp24;
            view.setBackground(DrawableUtils.getRectGraientDrawble(0, color, color, new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f}));
        } else {
            this.searchIcon.setImageDrawable(DrawableTintUtils.tintDrawable(getContext(), R.mipmap.search_icon, R.color.theme_color));
            int color = getResources().getColor(R.color.black_alpha_5);
            this.searchInput.setBackground(DrawableUtils.getRectGraientDrawble(DensityUtils.dp2px(1.0f), color, color, DensityUtils.dp2px(96.0f)));
            // Fixed size is set only in the non-kiwibit branch.
            this.recyclerView.setHasFixedSize(true);
        }
        this.sideBar = (MyWaveBar) findViewById(R.id.side_bar);
        AccountViewModel accountViewModel = ViewModelUtils.get(AccountViewModel.class, this);
        this.viewModel = accountViewModel;
        // The dialog stays up until onCountryListResult, which dismisses it for every result
        // state.
        showLoadingDialog();
        accountViewModel.getCountryList(pageFrom, this.currentAccount);
        // Must exist before showCountryItems runs, because that method clears it without a null
        // check.
        this.groupNames = new ArrayList();
        boolean hasFrom = pageFrom != null && !pageFrom.isEmpty();
        HashMap<String, Object> ext01 = new HashMap<>();
        // A null or empty pageFrom is tracked as "other".
        ext01.put("from", hasFrom ? pageFrom : "other");
        TrackHelper.INSTANCE.trackBase(false, "select_country_page", null, null, ext01);
    }

    /**
     * Header items (type 1) are ignored. For a country, it takes the first platform Locale whose
     * country matches the region code, ignoring case; for example, code "de" matches the first
     * available Locale with country "DE". The result is returned with RESULT_OK and the activity
     * finishes.
     */
    public static void onCountryItemClick(SelectRegionActivity activity, BaseQuickAdapter adapter, int position) {
        List<MultiItemCountrySelect> items = ((RvCountryAdapter) adapter).getData();
        Intent intent = new Intent();
        MultiItemCountrySelect selCountry = items.get(position);
        if (selCountry.getItemType() == 1) {
            return;
        }
        CountryListResponse.CountryItem region = (CountryListResponse.CountryItem) selCountry.getData();
        // The array order decides which match wins, so the language of the returned Locale depends
        // on the platform's order.
        Locale[] sysLocales = Locale.getAvailableLocales();
        Locale country = null;
        int length = sysLocales.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Locale sysLocale = sysLocales[i];
            if (sysLocale.getCountry().equalsIgnoreCase(region.getCode())) {
                country = sysLocale;
                break;
            }
            i++;
        }
        if (country == null) {
            // With no platform match, it builds a Locale from the app language and the region
            // code, so the caller still gets a country.
            country = new Locale(activity.language, region.getCode());
            int localeCount = sysLocales.length;
            int j = 0;
            while (j < localeCount) {
                sysLocales[j].toString();
                j++;
            }
        }
        // Locale is Serializable, so it travels as a serializable extra.
        intent.putExtra("LOCALE", country);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * No-op keyboard listener; it exists only to be registered and unregistered.
     */
    static final class EmptySoftInputListener implements KeyboardUtils.OnSoftInputChangedListener {
        public EmptySoftInputListener() {
        }

        @Override
        public void onSoftInputChanged(int height) {
        }
    }

    public static void onCountryListResult(SelectRegionActivity selectRegionActivity, Pair result) {
        // The loading dialog is dismissed before the state is checked, so states other than
        // SUCCESS and ERROR also close it.
        selectRegionActivity.dismissLoadingDialog();
        switch ((AccountViewModel.State) result.first) {
            case SUCCESS:
                selectRegionActivity.countryList = (List) result.second;
                selectRegionActivity.showCountryItems(selectRegionActivity.buildCountryItems(selectRegionActivity.language, selectRegionActivity.countryList));
                return;
            case ERROR:
                ToastUtils.showShort(R.string.network_low);
                // Clearing the list makes later search input do nothing but toggle the side bar.
                selectRegionActivity.countryList = null;
                return;
            default:
                return;
        }
    }

    /**
     * Input mixes header items (type 1) and country items (type 2). Headers are dropped from the
     * adapter list and become groupMap entries keyed by the index of the next country. For
     * example, [A, Austria, B, Belgium, Brazil] gives the adapter [Austria, Belgium, Brazil],
     * groupMap {0:"A", 1:"B"} and groupNames [A, B].
     */
    private void showCountryItems(ArrayList<MultiItemCountrySelect> items) {
        ArrayList<MultiItemCountrySelect> itemsCopy = new ArrayList<>();
        HashMap<Integer, String> groupMap = new HashMap<>();
        this.groupNames.clear();
        String preGroup = "";
        for (int i = 0; i < items.size(); i++) {
            MultiItemCountrySelect curItem = items.get(i);
            if (curItem.getItemType() == 2) {
                CountryListResponse.CountryItem regionBean = (CountryListResponse.CountryItem) curItem.getData();
                if (regionBean.getCode().equals(this.countryCode)) {
                    curItem.setSelected(true);
                }
                itemsCopy.add(curItem);
            } else {
                preGroup = (String) curItem.getData();
                groupMap.put(Integer.valueOf(itemsCopy.size()), preGroup);
                this.groupNames.add(preGroup);
            }
            // Every country is tagged with its header letter; findGroupPosition searches on this
            // tag.
            curItem.setGroup(preGroup);
        }
        // With no countries, the adapter is emptied and the previous decoration stays as it was.
        if (itemsCopy.size() <= 0) {
            if (this.adapter != null) {
                this.adapter.setNewData(itemsCopy);
                this.adapter.notifyDataSetChanged();
            }
            return;
        }
        // Removes the earlier decoration so group headings are not drawn twice after a new search.
        if (this.recyclerView.getItemDecorationCount() > 0) {
            this.recyclerView.removeItemDecorationAt(0);
        }
        this.recyclerView.addItemDecoration(new GroupItemDecoration(groupMap, itemsCopy, this));
        // The adapter and click listener are created once; later calls only replace its data.
        if (this.adapter == null) {
            this.adapter = new RvCountryAdapter(itemsCopy);
            this.recyclerView.setAdapter(this.adapter);
            this.adapter.setOnItemClickListener((quickAdapter, view, position) -> onCountryItemClick(this, quickAdapter, position));
        } else {
            this.adapter.setNewData(itemsCopy);
            this.adapter.notifyDataSetChanged();
        }
        this.sideBar.setIndexItems(this.groupNames);
    }

    // Sorts the countries and inserts a group header item before each new first letter.
    private ArrayList<MultiItemCountrySelect> buildCountryItems(String language, List<CountryListResponse.CountryItem> vicooCountries) {
        ArrayList<MultiItemCountrySelect> itemsCopy = new ArrayList<>();
        String preGroup = "";
        // The list is sorted by CountrySort before grouping. A letter is compared only with the
        // one just before it, so if a letter shows up again after a different one, it gets a
        // second header.
        List<CountryListResponse.CountryItem> sortList = CountrySort.Companion.usSort(vicooCountries);
        for (int i = 0; i < sortList.size(); i++) {
            CountryListResponse.CountryItem item = sortList.get(i);
            // Countries with an empty name are left out of the list entirely.
            if (!StringUtils.isEmpty(item.getName())) {
                String group = null;
                // Chinese groups by pinyin initial, Japanese by the first letter of the code (code
                // "jp" gives "J"), and other languages by the first character of the name after
                // replaceUnicode, upper-cased.
                if (language.equals(Locale.CHINA.getLanguage())) {
                    group = PinyinUtils.getPinyinFirstLetter(item.getName()).toUpperCase();
                } else if (language.equals(Locale.JAPAN.getLanguage())) {
                    group = item.getCode().substring(0, 1).toUpperCase();
                } else {
                    String ucName = item.getName();
                    group = StringUtils.replaceUnicode(ucName.substring(0, 1)).toUpperCase();
                }
                if (group.equals(preGroup)) {
                    itemsCopy.add(new MultiItemCountrySelect(2, item));
                } else {
                    MultiItemCountrySelect selItem = new MultiItemCountrySelect(2, item);
                    itemsCopy.add(new MultiItemCountrySelect(1, group));
                    itemsCopy.add(selItem);
                    // Only the first country of a group is marked here; showCountryItems marks
                    // every matching country anyway.
                    if (item.getCode().equals(this.countryCode)) {
                        selItem.setSelected(true);
                    }
                    preGroup = group;
                }
            }
        }
        return itemsCopy;
    }

    /**
     * Linear search over the adapter's country items for the first one in the given group. It
     * returns -1 when there is no adapter, the adapter is empty, or no item has that group.
     */
    private int findGroupPosition(String groupName) {
        RvCountryAdapter rvCountryAdapter = this.adapter;
        if (rvCountryAdapter != null && rvCountryAdapter.getItemCount() > 0) {
            List<MultiItemCountrySelect> countrys = this.adapter.getData();
            for (int i = 0; i < countrys.size(); i++) {
                String group = countrys.get(i).getGroup();
                if (groupName.equals(group)) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }
}
