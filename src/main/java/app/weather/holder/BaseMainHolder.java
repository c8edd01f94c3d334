package app.weather.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import citydata.CityWeatherBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public abstract class BaseMainHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    public CityWeatherBuilder item;

    public T binding;

    /** Colour the card's background is tinted with; -1 leaves the background as it is. */
    public int tintColor = -1;

    /**
     * initBinding must run before initViews, which reads binding. Both run before the subclass
     * constructor body and field initializers, so a subclass field set in initViews must not have
     * an initializer or it is overwritten.
     */
    public BaseMainHolder(@NonNull View itemView) {
        super(itemView);
        initBinding();
        initViews();
    }

    // Calls the static bind(View) of the binding class given as type argument.
    public final void initBinding() {
        // Works only when the runtime class directly extends BaseMainHolder with a concrete
        // binding type; a deeper subclass throws ClassCastException here. A failed bind call is
        // only printed and leaves binding null.
        Class<T> clazz = (Class<T>) ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            binding = (T) clazz.getDeclaredMethod("bind", View.class).invoke(null, itemView);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }


    public abstract void initViews();

    /** Shows the city's data; a card that shows none keeps this. */
    public void bindData(CityWeatherBuilder item) {
    }

    // Skips binding and view setup.
    public BaseMainHolder(View itemView, int unused) {
        super(itemView);
    }
}
