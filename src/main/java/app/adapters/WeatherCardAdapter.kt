/*
 * Builds the scrolling list of weather cards for one city page. The fixed sequence of view types
 * in cardTypes decides how many cards there are and in what order, onCreateViewHolder turns each
 * type into an inflated holder, and onBindViewHolder pushes the shared weatherData into whichever
 * holder it receives. Nothing binds until weatherData is set. Ad cards are torn down through
 * AdActivityHelper both when they leave the window and on a DESTROY_AD partial update, and the
 * next full bind decides whether to reuse or reload them.
 */
package app.adapters

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.promotion.ads.helper.AdActivityHelper
import com.fenvaro.weather.base.ApplicationWeatherBase
import app.weather.ui.AppSettings
import app.weather.util.ListUtils
import dimen.DimenUtils
import holders.AdBannerHolder
import app.weather.holder.AdHolder
import app.weather.holder.AqiHolder
import app.weather.holder.BaseMainHolder
import app.weather.holder.CurrentHolder
import app.weather.holder.DailyHolder
import app.weather.holder.DailyHolder2
import app.weather.holder.DataSourceHolder
import app.weather.holder.EarthQuakeHolder
import app.weather.holder.EmptyHolder
import app.weather.holder.HoroscopeHolder
import app.weather.holder.HourlyHolder
import app.weather.holder.MsnHolder
import app.weather.holder.PlatinumHolder
import app.weather.holder.SunMoonHolder
import app.weather.holder.MainHolder
import app.weather.holder.UvIndexHolder
import app.weather.holder.WidgetsHolder
import app.weather.holder.WindyHolder
import citydata.CityWeatherBuilder
import weather.main.WeatherPagerItem
import radar.RadarHelper
import tasks.UvRefreshRunnable
import app.weather.util.WeatherUtils
import viewholder.AdLoadCallback
import android.view.LayoutInflater
import java.lang.ref.WeakReference

class WeatherCardAdapter(val hostRef: WeakReference<WeatherPagerItem?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While this is null every full bind returns without touching the holder, so the cards keep
     * whatever their layouts inflated until data is assigned and the list is rebound.
     */
    @JvmField
    var weatherData: CityWeatherBuilder? = null

    /**
     * An ad card leaving the window has its ad destroyed with the same 309 argument the load call
     * in onBindViewHolder uses. The bind path later checks itemAdLayout's child count to choose
     * between reusing and reloading.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is AdHolder) {
            AdActivityHelper.getInstance(ApplicationWeatherBase.getInstance()).destroyAd(
                holder.binding.itemAdLayout, 309
            )
        }
    }

    /**
     * The count comes only from cardTypes and not from weatherData, so all fifteen cards exist
     * even before any data arrives.
     */
    override fun getItemCount(): Int {
        return cardTypes.size
    }

    /**
     * Each position maps straight to an entry of cardTypes. For example, positions 3 and 9 both
     * give TYPE_AD1 (11), so both ad slots share one view type and can swap recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return cardTypes.get(position)
    }

    /**
     * Each view type gets its own layout and holder class, and any type not listed falls to
     * EmptyHolder. The mapping does not follow the constant names: TYPE_CURRENT builds a
     * MainHolder, TYPE_TODAY builds a CurrentHolder, and TYPE_GEOMAGNETISM_01 builds the
     * WindyHolder that binds the radar.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_CURRENT) {
            val view = LayoutInflater.from(parent.context).inflate(2131493220, parent, false)
            val holder = MainHolder(view)
            // Binding and view setup run once per created holder here, so later rebinds only push
            // data.
            holder.initBinding()
            holder.initViews()
            return holder
        } else if (viewType == TYPE_HOURLY) {
            val view = LayoutInflater.from(parent.context).inflate(2131493222, parent, false)
            return HourlyHolder(view)
        } else if (viewType == TYPE_DAILY_FORECAST) {
                val view =
                    LayoutInflater.from(parent.context).inflate(2131493225, parent, false)
                return DailyHolder2(view)
        } else if (viewType == TYPE_SUN_MOON) {
            val view = LayoutInflater.from(parent.context).inflate(2131493138, parent, false)
            val holder = SunMoonHolder(view)
            // sunMode is fixed when the holder is created, and the bind path never changes it.
            holder.sunMode = true
            return holder
        } else if (viewType == TYPE_AD1)
        {
            val view = LayoutInflater.from(parent.context).inflate(2131493064, parent, false)
            val holder = AdHolder(view, this)
            // shouldLoadAd is one of the conditions the bind path checks before requesting an ad.
            // TYPE_AD1 and TYPE_AD2 inflate the same layout but build different holder classes.
            holder.shouldLoadAd = true
            return holder
        } else if (viewType == TYPE_AD2){
            val view = LayoutInflater.from(parent.context).inflate(2131493064, parent, false)
            val holder = AdBannerHolder(view, this)
            holder.shouldLoadAd = true
            return holder

        } else if (viewType == TYPE_TODAY) {
            val view = LayoutInflater.from(parent.context).inflate(2131493211, parent, false)
            return CurrentHolder(view)
        }else if (viewType == TYPE_UV_INDEX_09) {
                val inflaterView = LayoutInflater.from(parent.context).inflate(2131493139, parent, false)
                val holder = UvIndexHolder(inflaterView)
                // scale starts at 0 when the holder is created, and the bind path shown here never
                // resets it.
                holder.scale = 0f
                return holder
        } else if (viewType == TYPE_GEOMAGNETISM_01) {
            val view = LayoutInflater.from(parent.context).inflate(2131493082, parent, false)
            return WindyHolder(view)
        } else if (viewType == TYPE_AQI_09) {
            val view = LayoutInflater.from(parent.context).inflate(2131493209, parent, false)
            val pagerItem = hostRef.get()
            val holder = AqiHolder(view)
            holder.initBinding()
            holder.initViews()
            return holder
        } else if (viewType == TYPE_EARTH_QUAKE) {
            val view =
                LayoutInflater.from(parent.context).inflate(2131493218, parent, false)
            return EarthQuakeHolder(view)
        } else if (viewType == TYPE_HOROSCOPE) {
            val view = LayoutInflater.from(parent.context).inflate(2131493221, parent, false)
            return HoroscopeHolder(view)
        } else if (viewType == TYPE_DATA_SOURCE) {
            val view =
                LayoutInflater.from(parent.context).inflate(2131493067, parent, false)
            return DataSourceHolder(view)
        } else if (viewType == TYPE_ADVERTISEMENT) {
            val view = LayoutInflater.from(parent.context).inflate(2131493205, parent, false)
            return WidgetsHolder(view)
        } else if (viewType == TYPE_MSN_NEWS) {
            val view = LayoutInflater.from(parent.context).inflate(2131493204, parent, false)
            return PlatinumHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(2131493219, parent, false)
            return EmptyHolder(view)
        }
    }



    /**
     * With no payloads this falls back to the full bind. Otherwise only the first payload is
     * inspected, so any later strings in the same list are ignored. DESTROY_AD tears down the ad
     * of an AdHolder without rebinding it, and other holders ignore it.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (ListUtils.isEmpty(payloads)) {
            onBindViewHolder(holder, position)
        } else if ("CHANGE_THEME" == payloads.get(0)) {
            val h = holder as BaseMainHolder<*>
        } else if ("REFRESH_RADAR" == payloads.get(0)) {
            // radar refresh payloads need no work here
        } else if ("DESTROY_AD" == payloads.get(0)) {
            if (holder is AdHolder) {
                AdActivityHelper.getInstance(ApplicationWeatherBase.getInstance()).destroyAd(
                    holder.binding.itemAdLayout, 309
                )
            }
        }
    }

    /**
     * The chain stops at the first holder type that matches. The closing BaseMainHolder branch
     * therefore only reaches holders not caught by an earlier check, so where a new holder type is
     * placed in this chain decides which branch runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = weatherData ?: return
        if (holder is CurrentHolder) {
            holder.bindData(data)
        } else if (holder is HourlyHolder) {
            holder.bindData(data)
        } else if (holder is DailyHolder) {
            holder.bindData(data)
        } else if (holder is MainHolder) {
            holder.bindData(data)
        } else if (holder is AqiHolder) {
            holder.bindData(data)
        } else if (holder is AdHolder) {
            // Ads are handled only when weatherReport is present. Pro users get showAdView on
            // holderAd. Other non-VIP users with shouldLoadAd reuse an itemAdLayout that still has
            // children through showExistingAd, which keeps a rebind from requesting a new ad each
            // time.
            val adHolder = (holder)
            adHolder.item = data
            if (data.weatherReport != null) {
                if (AppSettings.isWeatherPro()) {
                    adHolder.showAdView(adHolder.binding.holderAd)
                } else if (!AppSettings.isWeatherPro() && !AppSettings.isVipEnabled() && adHolder.shouldLoadAd) {
                    if (adHolder.binding.itemAdLayout.getChildCount() > 0) {
                        adHolder.showExistingAd()
                    } else {
                        val adHelper =
                            AdActivityHelper.getInstance(ApplicationWeatherBase.getInstance())
                        val context = adHolder.itemView.context
                        val itemAdLayout = adHolder.binding.itemAdLayout
                        val callback = AdLoadCallback(adHolder)
                        // The helper's ad list is walked through a fresh iterator from its start,
                        // with AdLoadCallback wrapping the holder to receive the outcome. An empty
                        // list sends no request, and the card stays without an ad.
                        val adList = adHelper.adList
                        if (!adList.isEmpty()) {
                            adHelper.loadAd(
                                context,
                                adList.listIterator(),
                                itemAdLayout,
                                309,
                                0,
                                0,
                                callback
                            )
                        }
                    }
                }
            }
        } else if (holder is WindyHolder) {
            val radarHolder = (holder)
            Log.d("BaseHolderMainWindy", "setWeatherData: ")
            val weatherReport = data.weatherReport
            // The radar is bound to the city by its location key only when a report exists; the
            // tint step below runs either way.
            if (weatherReport != null) {
                radarHolder.item = data
                val locationInfo = weatherReport.locationInfo
                RadarHelper.instance.bind(
                    radarHolder.binding.windyLayout,
                    locationInfo.key
                )
                // The card's radar page is the app's radar web view, which the full-screen radar
                // screen (ActivityMsnRadar) borrows and the main screen frees when it ends.
                ApplicationWeatherBase.getInstance().msnWebView =
                    RadarHelper.instance.attach(radarHolder.binding.windyLayout).radarWebView
            }
            val radarTintColor = radarHolder.tintColor
            // -1 marks no tint, and because opaque white as an ARGB int is also -1, a white tint
            // is never applied. SRC_IN recolours the background with the tint while keeping its
            // shape, and an alpha of 255 makes it fully opaque.
            if (radarTintColor != -1) {
                radarHolder.tintColor = radarTintColor
                val radarBackground = radarHolder.binding.holderWindyCard.background
                if (radarBackground != null) {
                    radarBackground.colorFilter =
                        PorterDuffColorFilter(radarTintColor, PorterDuff.Mode.SRC_IN)
                    radarBackground.alpha = 255
                }
            }
        } else if (holder is EarthQuakeHolder) {
            holder.bindData(data)
        } else if (holder is MsnHolder) {
            holder.bindData(data)
        } else if (holder is DataSourceHolder) {
            val dataSourceHolder = (holder)
            // The card gets a fixed 10dp of padding at top and bottom, converted to pixels on
            // every bind and independent of the weather data.
            dataSourceHolder.binding.holderDataSourceLayout.setPadding(
                0, DimenUtils.dpToPx(10f).toInt(), 0, DimenUtils.dpToPx(10f).toInt()
            )
        } else if (holder is SunMoonHolder) {
            val sunMoonHolder = (holder)
            // item and locationIndex are set before refresh so that the refresh draws this city's
            // data.
            sunMoonHolder.item = data
            sunMoonHolder.locationIndex = data.index
            sunMoonHolder.refresh()
            val sunTintColor = sunMoonHolder.tintColor
            if (sunTintColor != -1) {
                sunMoonHolder.tintColor = sunTintColor
                val sunBackground = sunMoonHolder.binding.holderSunMoon.background
                if (sunBackground != null) {
                    sunBackground.colorFilter =
                        PorterDuffColorFilter(sunTintColor, PorterDuff.Mode.SRC_IN)
                    sunBackground.alpha = 255
                }
            }
        } else if (holder is UvIndexHolder) {
            val uvIndexHolder = (holder)
            uvIndexHolder.item = data
            val viewBinding = holder.binding
            // The hourly forecast is tried first. Data point 32 supplies the value that is rounded
            // into the level, and data point 33 supplies an optional text.
            if (data.weatherReport != null) {
                var finished = false
                val forecast = data.hourlyForecast
                if (forecast != null) {
                    val uvIndex = forecast.getDataPoint(32)
                    val dataPoint = forecast.getDataPoint(33)
                    if (uvIndex != null) {
                        // Math.round rounds half up and returns a Long, so 6.5 becomes 7 and 6.4
                        // becomes 6. The result sets both the holder's position and the level
                        // string resource.
                        val uv = Math.round(uvIndex.value.toDouble()).toInt()
                        uvIndexHolder.position = uv
                        viewBinding.uvLayout.tvUltravioletLevelText.setText(
                            WeatherUtils.getLevelStringRes(uv)
                        )
                        finished = true
                    }
                    // A non-empty text from data point 33 replaces the level string that was just
                    // set.
                    if (dataPoint != null) {
                        val property = dataPoint.value
                        if (!TextUtils.isEmpty(property)) {
                            viewBinding.uvLayout.tvUltravioletLevelText.text = property
                        }
                    }
                }
                // fall back to the daily forecast when the hourly one had no UV value
                if (!finished) {
                    // Only data point 32 sets finished. This fallback therefore also runs when the
                    // hourly forecast had text for data point 33 but no point 32, and it can then
                    // overwrite that text.
                    val daily = data.dailyForecast
                    if (daily != null) {
                        val uvIndex = daily.getDataPoint(32)
                        val dataPoint = daily.getDataPoint(33)
                        if (uvIndex != null) {
                            val uv = Math.round(uvIndex.value.toDouble()).toInt()
                            uvIndexHolder.position = uv
                            viewBinding.uvLayout.tvUltravioletLevelText.setText(
                                WeatherUtils.getLevelStringRes(
                                    uv
                                )
                            )
                        }
                        if (dataPoint != null) {
                            val property = dataPoint.value
                            if (!TextUtils.isEmpty(property)) {
                                viewBinding.uvLayout.tvUltravioletLevelText.text = property
                            }
                        }
                    }
                }
                // One second after each bind that has a report, a UvRefreshRunnable with argument
                // 3 is posted for this holder. The no-argument Handler uses the calling thread's
                // Looper, which is the thread running the bind.
                Handler().postDelayed(UvRefreshRunnable(3, uvIndexHolder), DateUtils.SECOND_IN_MILLIS)
            }
        } else if (holder is DailyHolder2) {
            holder.bindData(data)
        } else if (holder is BaseMainHolder<*>) {
            holder.bindData(data)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    /**
     * These numbers only identify view types and are not positions; the on-screen order comes from
     * cardTypes alone.
     */
    companion object {
        private const val TYPE_CURRENT = 0
        private const val TYPE_HOURLY = 1
        private const val TYPE_DAILY_FORECAST = 2
        private const val TYPE_TODAY = 3
        private const val TYPE_AQI_09 = 4
        private const val TYPE_UV_INDEX_09 = 9
        private const val TYPE_SUN_MOON = 8
        private const val TYPE_GEOMAGNETISM_01 = 5
        private const val TYPE_EARTH_QUAKE = 6
        private const val TYPE_HOROSCOPE = 14
        private const val TYPE_DATA_SOURCE = 7
        private const val TYPE_ADVERTISEMENT = 12
        private const val TYPE_MSN_NEWS = 13

        /**
         * This array sets the card order by adapter position, and TYPE_AD1 appears in it twice.
         * Editing it changes both getItemCount and every position-to-type lookup.
         */
        private val cardTypes= intArrayOf(
            TYPE_CURRENT,
            TYPE_HOURLY,
            TYPE_DAILY_FORECAST,
            TYPE_AD1,
            TYPE_TODAY,
            TYPE_SUN_MOON,
            TYPE_AQI_09,
            TYPE_UV_INDEX_09,
            TYPE_GEOMAGNETISM_01,
            TYPE_AD1,
            TYPE_EARTH_QUAKE,
            TYPE_HOROSCOPE,
            TYPE_ADVERTISEMENT,
            TYPE_MSN_NEWS,
            TYPE_DATA_SOURCE,
        )
        /**
         * The two ad types are public, unlike the other view types, so code outside the adapter
         * can refer to them.
         */
        const val TYPE_AD1 = 11
        const val TYPE_AD2 = 10
    }
}
