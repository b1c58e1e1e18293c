/*
 * Shows areas in a sectioned list. Each AreaObj is a section header, and its sub-areas are the
 * rows beneath it, named in Arabic or not according to Preferences. Tapping a header opens or
 * closes its section through the base adapter. Tapping a row reports its section and its position
 * within the section to a RecyclerTouchListenerHeader. Footers are bound empty and ignore taps.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.sectionedRecyclerView.SectionedRecyclerViewAdapter;
import com.q8.flowers.app.core.ui.view.sectionedRecyclerView.SectionedViewHolder;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.core.utilities.recyclerView.RecyclerTouchListenerHeader;
import com.q8.flowers.app.models.api.AreaObj;

import java.util.ArrayList;

public class PremiumAreaAdapter extends SectionedRecyclerViewAdapter<PremiumAreaAdapter.MainVH> {

    private ArrayList<AreaObj> dataList = new ArrayList<>();
    Context context;
    RecyclerTouchListenerHeader recyclerTouchListenerHeader;

    public PremiumAreaAdapter(Context context, RecyclerTouchListenerHeader recyclerTouchListenerHeader) {
        this.context = context;
        this.recyclerTouchListenerHeader = recyclerTouchListenerHeader;
    }

    @Override
    public int getSectionCount() {
        return dataList.size();
    }

    @Override
    public int getItemCount(int section) {
        // Each AreaObj needs a non-null sub-area list, since the count is read without a check.
        return dataList.get(section).getSubAreas().size();
    }

    public void setList(ArrayList<AreaObj> areas) {
        this.dataList = areas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindHeaderViewHolder(MainVH holder, int section, boolean expanded) {
        AreaObj item = dataList.get(section);
        holder.title.setText(Preferences.INSTANCE.isArabic()?item.getNameAR() : item.getName());
    }

    @Override
    public void onBindViewHolder(MainVH holder, int section, int relativePosition, int absolutePosition) {
        // Sub-areas are expected to be AreaObj instances. Any other type fails here.
        AreaObj item = dataList.get(section).getSubAreas().get(relativePosition);
        holder.title.setText(Preferences.INSTANCE.isArabic()?item.getNameAR() : item.getName());
    }

    @Override
    public void onBindFooterViewHolder(MainVH holder, int section) {

    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        // Returns the section's sub-area count as the view type. onCreateViewHolder inflates the
        // main layout for any value other than -2 and -3, so all rows share that layout.
        return dataList.get(section).getSubAreas().size();
    }

    @Override
    public MainVH onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            // header and footer view types
            case -2:
            // Headers and footers share the header layout. Every other type gets the main layout.
            case -3:
                layout = R.layout.prem_list_item_header;
                break;
            default:
                layout = R.layout.prem_list_item_main;
                break;
        }

        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(layout, parent, false);
        // Each holder gets this adapter and the listener, so its onClick can act without further
        // lookups.
        return new MainVH(view, this, recyclerTouchListenerHeader);
    }

    static class MainVH extends SectionedViewHolder implements View.OnClickListener {
        final TextView title;
        final PremiumAreaAdapter adapter;
        RecyclerTouchListenerHeader recyclerTouchListenerHeader;

        MainVH(View itemView, PremiumAreaAdapter adapter, RecyclerTouchListenerHeader recyclerTouchListenerHeader) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.adapter = adapter;
            itemView.setOnClickListener(this);
            this.recyclerTouchListenerHeader = recyclerTouchListenerHeader;
        }


        @Override
        public void onClick(View v) {
            // Footers ignore taps. Headers toggle their section, and rows report section and
            // relative position, such as 1 and 0 for the first sub-area of the second area.
            if (isFooter()) {
                return;
            }
            if (isHeader())
                adapter.toggleSectionExpanded(getRelativePosition().section());
            else
                recyclerTouchListenerHeader.onClick(getRelativePosition().section(), getRelativePosition().relativePos());
        }
    }

}
