/*
 * Holds a card with nothing to fill: the base constructor binds the layout and runs initViews, and
 * both initViews and bindData do nothing, so rebinding never changes the view.
 */
package app.weather.holder;

import android.view.View;

import androidx.annotation.NonNull;

import citydata.CityWeatherBuilder;

import com.fenvaro.weather.databinding.LayoutMainHolderEmptyBinding;

public final class EmptyHolder extends BaseMainHolder<LayoutMainHolderEmptyBinding> {

    public EmptyHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void initViews() {
        
    }

    @Override
    public void bindData(CityWeatherBuilder item) {

    }
}
