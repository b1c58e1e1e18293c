/*
 * Fills a list of gender choices: the ArrayAdapter base holds and counts the caller's GenderItem
 * list, and getView reuses or inflates a row, shows the item's title and colours it by whether the
 * item reports itself selected.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.q8.flowers.app.R;
import com.q8.flowers.app.models.GenderItem;

import java.util.ArrayList;
import java.util.List;

public class AdapterPremGenderList extends ArrayAdapter<GenderItem> {

    private Context mContext;
    private List<GenderItem> dataList = new ArrayList<>();

    public AdapterPremGenderList(@NonNull Context context, ArrayList<GenderItem> list) {
        super(context, 0, list);
        mContext = context;
        dataList.add(new GenderItem(context.getString(R.string.male), 0));
        // dataList ends as the list passed in, the same one given to super, so getView indexes
        // exactly the items the base adapter counts.
        dataList = list;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        View listItem = convertView;
        // A recycled row is reused when the widget supplies one; a row is inflated only when
        // convertView is null.
        if (listItem == null)
            listItem = LayoutInflater.from(mContext).inflate(R.layout.list_item_prem_gender, parent, false);

        GenderItem currentItem = dataList.get(position);
        ConstraintLayout headerLayout = (ConstraintLayout) listItem.findViewById(R.id.headerLayout);
        TextView titleTV = (TextView) listItem.findViewById(R.id.title);
        titleTV.setText(currentItem.getTitle());

        // Both branches set a colour because a reused row may still carry the colour of the item
        // it showed before.
        if(currentItem.isSelected()){
            titleTV.setTextColor(mContext.getResources().getColor(R.color.premium_view_bg_color));
        }else{
            titleTV.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        return listItem;
    }
}
