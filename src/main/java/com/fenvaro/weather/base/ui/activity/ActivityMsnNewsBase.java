package com.fenvaro.weather.base.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvaro.weather.base.databinding.ActivityMsnNewsBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import news.NewsAdapter;

/**
 * MSN news screen: a list of news with ad slots; pulling up at the end asks for more.
 */
public class ActivityMsnNewsBase extends BaseActivity<ActivityMsnNewsBaseBinding> {
    public static final int DEFAULT_INDEX = 0;

    public NewsAdapter newsAdapter;
    /** Set while a load-more runs; cleared when it ends. */
    public boolean loadingMore;

    @Override
    public void initView() {
        newsAdapter = new NewsAdapter();
        binding.recyclerNews.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerNews.setAdapter(newsAdapter);
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadingMore = true);
    }
}
