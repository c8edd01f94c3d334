/*
 * Shows the data-source line: the base constructor binds the layout and runs initViews, which
 * underlines the content text and gives it a click listener carrying the code 12.
 */
package app.weather.holder;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.dispatch.ClickDispatcher;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderDataSourceBinding;


public final class DataSourceHolder extends BaseMainHolder<BaseLayoutMainHolderDataSourceBinding> {

    public DataSourceHolder(@NonNull View view) {
        super(view);
    }

    @Override
    public void initViews() {
        binding.tvDataSourceContent.getPaint().setUnderlineText(true);
        binding.tvDataSourceContent.setOnClickListener(new ClickDispatcher(12, this));
    }
}
