/*
 * Supplies a RecyclerView with one row per ImageUri, each showing the picture and a delete icon.
 * The host hands in the whole list through setDataList, which swaps it in and redraws every row. A
 * tap on a row's delete icon sends that row's position back through the listener given to the
 * constructor. The host does the actual removal and the refresh that follows.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.q8.flowers.app.R;
import com.q8.flowers.app.models.premium.ImageUri;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

public class PremiumCollectedImageListAdapter extends RecyclerView.Adapter<PremiumCollectedImageListAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before the first setDataList call. After that it is
     * the caller's own list object, so the caller's later edits show only after another notify.
     */
    private ArrayList<ImageUri> dataList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    OnDeleteIteClickListener onUserIteClickListner;
    Context context;
    URL url;
    Uri uri;

    public PremiumCollectedImageListAdapter(Context context, OnDeleteIteClickListener onItemClickListener) {
        this.layoutInflater = LayoutInflater.from(context);
        this.onUserIteClickListner = onItemClickListener;
        this.context = context;
    }
    /**
     * The list must not be null, because getItemCount calls size on it. notifyDataSetChanged
     * rebinds every visible row rather than animating single changes.
     */
    public void setDataList(ArrayList<ImageUri> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public PremiumCollectedImageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.list_item_image_collect_gift, parent, false);
        return new PremiumCollectedImageListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PremiumCollectedImageListAdapter.ViewHolder holder, int position) {
        // The position indexes dataList directly; RecyclerView passes only values below
        // getItemCount.
        ImageUri imageUri = dataList.get(position);
        try {
            url = new URL("https://play-lh.googleusercontent.com/jdJw6pzqqFVchUNV0HGby-b9F4YWDkUQsUhYy62ElYbSUiXDkm536ZjNbRQxZ6JEZl6C");
            uri = Uri.parse(url.toURI().toString());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        holder.giftItemIV.setImageURI(uri);
        // A photo the server keeps comes as its web address, which setImageURI can't open; Glide loads it as it does a picked file.
        Glide.with(context).load(imageUri.getImageUri()).into(holder.giftItemIV);

        // The listener keeps the position from bind time. After a removal, the rows below are
        // correct again only once they are rebound, for example by the full refresh in
        // setDataList.
        holder.deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onUserIteClickListner.onRemove(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up both image views once per inflated row, so binding doesn't repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView giftItemIV, deleteIV;
        public ViewHolder(View itemView) {
            super(itemView);
            giftItemIV = itemView.findViewById(R.id.giftItemIV);
            deleteIV = itemView.findViewById(R.id.deleteIV);
        }
    }

    /**
     * Implemented by the screen that owns the list. The int it receives is an index into the list
     * last given to setDataList.
     */
    public interface OnDeleteIteClickListener {
        void onRemove(int position);
    }
}
