/*
 * Stand-in for BaseBannerAdapter of zhpan bannerviewpager (com.github.zhpanvip:bannerviewpager),
 * which the code names by its minified name a_2 and no registry serves: each page inflates
 * getLayoutId and is bound through b(holder, data, position, pageSize).
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import bannerholder.BannerViewHolder;

public abstract class a_2<T, VH extends BannerViewHolder> extends RecyclerView.Adapter<BannerViewHolder> {

    private final List<T> data = new ArrayList<>();

    public abstract int getLayoutId(int viewType);

    public abstract void b(VH holder, T data, int position, int pageSize);

    void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        b((VH) holder, data.get(position), position, data.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
