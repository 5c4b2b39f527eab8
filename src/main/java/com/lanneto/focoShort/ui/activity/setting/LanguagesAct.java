/*
 * Language screen: one row per code of languages_type, named in its own language, the applied
 * one marked. A tap applies that language to the app (blankj LanguageUtils, which the X-Lang
 * header and AppUtils.getLanguage read) and closes the screen.
 */
package com.lanneto.focoShort.ui.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LanguageUtils;
import com.zenvovia.framework.mvvm.util.ResourceUtils;
import com.lanneto.focoShort.R;
import com.lanneto.focoShort.app.viewmodel.SettingViewModel;

import java.util.Locale;

import app.binding.ActLanguagesListBinding;
import app.binding.ViewSettingMenuArrowLayoutBinding;
import app.common.util.AppUtils;
import app.setting.base.LanguagesBaseActivity;

/**
 * initData reads the languages_type codes and the current language once, then backs the list with
 * an anonymous adapter that has one row per code. Each title is Locale(code).getDisplayLanguage of
 * that same locale, so a code of "es" shows "español". A row is the applied one only when its code
 * equals AppUtils.getLanguage() exactly; that row is tinted main_dc4800 and the others are white.
 * Tapping the applied row only closes the screen. Tapping any other row calls applyLanguage with
 * reload false and then closes. The marking reflects the language as it was when the screen
 * opened.
 */
public class LanguagesAct extends LanguagesBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_languages_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String[] codes = ResourceUtils.getStringArray(R.array.languages_type);
        String current = AppUtils.getLanguage();
        RecyclerView rvList = ((ActLanguagesListBinding) getBinding()).rvList;
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ViewSettingMenuArrowLayoutBinding item = ViewSettingMenuArrowLayoutBinding.inflate(getLayoutInflater(), parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ViewSettingMenuArrowLayoutBinding item = ViewSettingMenuArrowLayoutBinding.bind(holder.itemView);
                Locale locale = new Locale(codes[position]);
                item.tvTitle.setText(locale.getDisplayLanguage(locale));
                boolean applied = TextUtils.equals(codes[position], current);
                item.tvTitle.setTextColor(applied ? getResources().getColor(R.color.main_dc4800) : Color.WHITE);
                holder.itemView.setOnClickListener(v -> {
                    if (!applied) LanguageUtils.applyLanguage(locale, false);
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return codes.length;
            }
        });
    }

    @Override
    public boolean isImmersionBar() {
        return false;
    }

    @Override
    public SettingViewModel obtainAutoViewModel() {
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }
}
