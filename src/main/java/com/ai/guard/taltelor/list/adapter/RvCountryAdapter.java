/*
 * Binds a mixed list of letter headers and country rows, choosing the layout and the binding by
 * view type: type 1 is a letter and type 2 is a country. Every item must be a
 * MultiItemCountrySelect whose data is a String for type 1 and a CountryListResponse.CountryItem
 * for type 2, because convert casts without checks.
 */
package com.ai.guard.taltelor.list.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ai.addx.model.MultiItemCountrySelect;
import com.ai.addx.model.response.CountryListResponse;
import com.ai.addxbase.adapter.base.BaseMultiItemQuickAdapter;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.guard.taltelor.R;

import java.util.List;

public class RvCountryAdapter extends BaseMultiItemQuickAdapter {

    public RvCountryAdapter(@Nullable List data) {
        super(data);
        // These type ids must match the view types the items report, since convert switches on the
        // same numbers.
        addItemType(1, R.layout.item_country_letter);
        addItemType(2, R.layout.item_country);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object o) {
        MultiItemCountrySelect item = (MultiItemCountrySelect) o;
        switch (helper.getItemViewType()) {
            // letter header
            case 1:
                helper.setText(R.id.tv_item_letter, (String) item.getData());
                break;
            // country row
            case 2:
                TextView tvItemCountry = (TextView) helper.getView(R.id.tv_item_country);
                CountryListResponse.CountryItem countryItem = (CountryListResponse.CountryItem) item.getData();
                tvItemCountry.setText(countryItem.getName());
                // Selection is set on every bind, so a recycled row never keeps another row's
                // highlight.
                helper.itemView.setSelected(item.isSelected());
                break;
            default:
                break;
        }
    }

    @Override
    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        // This only delegates to the base adapter.
        super.setOnItemClickListener(listener);
    }
}
