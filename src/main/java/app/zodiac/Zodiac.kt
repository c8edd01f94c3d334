/*
 * Keeps a fixed table of twelve ConstellationInfo records and LiveData for the current one.
 * refreshCurrentSign runs in the activity's lifecycle scope. It finds the sign whose month/day
 * range covers today, then turns AstroResult's sun longitude into a HouseTable entry and a degree.
 * From these it picks a sign offset by the house index. That sign's id, or 1, is passed to
 * SelectionStorage.get, and the flow it returns is collected by ZodiacCollector, which sets
 * currentSign. initSigns only fills the table once, and it is called before each read of signs.
 */
package app.zodiac

import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.astro.AstroResult
import app.storage.SelectionKey
import app.storage.SelectionStorage
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch

/**
 * The init block runs initSigns on first access to the object, so signs is filled before any
 * member uses it.
 */
object Zodiac {

    //current constellation info
    @JvmField
    val currentSign = MutableLiveData<ConstellationInfo?>()

    /**
     * Entries are added in id order 1 to 12, so a sign's index in this list is its id minus one.
     */
    @JvmField
    val signs = ArrayList<ConstellationInfo>()

    /**
     * Ids outside 1 to 12 fall back to the same name as id 1.
     */
    @JvmStatic
    fun signName(id: Int): String {
        return when (id) {
            1 -> "aries"
            2 -> "taurus"
            3 -> "gemini"
            4 -> "cancer"
            5 -> "leo"
            6 -> "virgo"
            7 -> "libra"
            8 -> "scorpio"
            9 -> "sagittarius"
            10 -> "capricorn"
            11 -> "aquarius"
            12 -> "pisces"
            else -> "aries"
        }
    }

    /**
     * Uses the same id numbering as signName; ids outside 1 to 12 get id 1's resource.
     */
    @JvmStatic
    fun signIconRes(id: Int): Int {
        return when (id) {
            1 -> 2131231210
            2 -> 2131231211
            3 -> 2131231212
            4 -> 2131231213

            5 -> 2131231214
            6 -> 2131231215
            7 -> 2131231216
            8 -> 2131231217

            9 -> 2131231218
            10 -> 2131231207
            11 -> 2131231208
            12 -> 2131231209
            else -> 2131231210
        }
    }

    init {
        initSigns()
    }

    @JvmStatic
    fun initSigns() {

        // Returning early when the list is already filled keeps repeat calls from adding a second
        // set of twelve entries.
        if(signs.isNotEmpty()){
            return
        }

        signs.add(
            ConstellationInfo(
                1,
                2131887110,
                2131231257,
                2131887111,
                2131887113,
                2131887112,
                3,
                21,
                4,
                19
            )
        )
        signs.add(
            ConstellationInfo(
                2,
                2131887146,
                2131231267,
                2131887147,
                2131887149,
                2131887148,
                4,
                20,
                5,
                20
            )
        )

        signs.add(
            ConstellationInfo(
                3,
                2131887122,
                2131231261,
                2131887123,
                2131887125,
                2131887124,
                5,
                21,
                6,
                21
            )
        )

        signs.add(
            ConstellationInfo(
                4,
                2131887114,
                2131231258,
                2131887115,
                2131887117,
                2131887116,
                6,
                22,
                7,
                22
            )
        )

        signs.add(
            ConstellationInfo(
                5,
                2131887126,
                2131231262,
                2131887127,
                2131887129,
                2131887128,
                7,
                23,
                8,
                22
            )
        )

        signs.add(
            ConstellationInfo(
                6,
                2131887150,
                2131231268,
                2131887151,
                2131887151,
                2131887152,
                8,
                23,
                9,
                22
            )
        )

        signs.add(
            ConstellationInfo(
                7,
                2131887130,
                2131231263,
                2131887131,
                2131887133,
                2131887132,
                9,
                23,
                10,
                23
            )
        )

        signs.add(
            ConstellationInfo(
                8,
                2131887142,
                2131231266,
                2131887143,
                2131887145,
                2131887144,
                10,
                24,
                11,
                22
            )
        )

        signs.add(
            ConstellationInfo(
                9,
                2131887138,
                2131231265,
                2131887139,
                2131887141,
                2131887140,
                11,
                23,
                12,
                21
            )
        )

        signs.add(
            ConstellationInfo(
                10,
                2131887118,
                2131231259,
                2131887119,
                2131887121,
                2131887120,
                12,
                22,
                1,
                19
            )
        )

        signs.add(
            ConstellationInfo(
                11,
                2131887106,
                2131231256,
                2131887107,
                2131887109,
                2131887108,
                1,
                20,
                2,
                18
            )
        )

        signs.add(
            ConstellationInfo(
                12,
                2131887134,
                2131231264,
                2131887135,
                2131887137,
                2131887136,
                2,
                19,
                3,
                20
            )
        )
    }

    @JvmStatic
    fun refreshCurrentSign(activity: AppCompatActivity) {

        // The coroutine is tied to the activity's lifecycle, and it stays suspended in the final
        // collect for as long as that flow keeps running.
        activity.lifecycleScope.launch {
            val currentMillis = System.currentTimeMillis()
            val czone = TimeZone.getDefault()
            val cm = Calendar.getInstance()
            cm.timeInMillis = currentMillis
            cm.timeZone = czone
            // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 to compare with the signs'
            // month fields.
            val month = cm.get(Calendar.MONTH) + 1
            val day = cm.get(Calendar.DAY_OF_MONTH)
            var hr: HouseTime? = null
            initSigns()
            // A sign matches if today is in its start month on or after startDay, or in its end
            // month on or before endDay. Only month and day are compared, so a range that crosses
            // the new year is handled the same way. For a range from day 21 of month 3 to day 19
            // of month 4, March 25 and April 10 match, but March 5 does not. The first match in
            // list order wins.
            val sign = signs.find { sign ->
                (month == sign.startMonth || month == sign.endMonth)
                        && ((month == sign.startMonth && day >= sign.startDay)
                        || (month == sign.endMonth && day <= sign.endDay))
            }

            // If no sign covers today, r is null and the stored lookup below gets id 1.
            val r = if (sign != null) {
                val builder = AstroResult.Builder()
                builder.calendar.time = Date(currentMillis)
                builder.calendar.timeZone = czone
                val br = builder.execute() as AstroResult
                //position in the 29.5082-day cycle: whole part = day No., fraction = progress within that day
                val pr = ((br.sunLongitude + 180) / 12.2f).toFloat()
                val houseN = pr.toInt() + 1
                val houseNS = pr + 1f - houseN

                // Continuing the example, 0.131 × 24 ≈ 3.15 hours, so ratioH is 3 and ratioM is 8.
                val ratio = houseNS * 24 //to hours
                val ratioH = ratio.toInt()
                val ratioM =  ((ratio - ratioH)*60).toInt()
                // hr is the first HouseTable entry whose contains accepts this day, hour and
                // minute. If none does, r becomes null.
                hr = HouseTable.houses.find {
                    it.contains(houseN, ratioH, ratioM)
                }

                if(hr!=null){
                    // This uses the same predicate as the search for hr, so th is hr's position in
                    // HouseTable.houses.
                    val th = HouseTable.houses.indexOfFirst { it.contains(houseN, ratioH, ratioM) }

                    val hf = hr!!.startDay
                    val ht = hr!!.endDay
                    val htr = hr!!.endHour
                    val hfr = hr!!.startHour

                    //house spans from (day, hour) to (day, hour); value is the part of it already passed
                    val house = if (hf < ht) {
                        val start = hf * 86400 + hfr * 3600 + 1800 //in seconds
                        val end = ht * 86400 + htr * 3600 + 1800 //in seconds
                        val current = houseN * 86400 + ratioH * 3600 + ratioM * 60 //in seconds

                        (current-start)/(end.toFloat() - start.toFloat())
                    } else {
                        //house wraps around the end of the 29.5082-day cycle
                        val houseStart = hf * 86400 + hfr * 3600 + 1800
                        // The cycle lasts 24 × 29.5082 × 3600 ≈ 2549508 seconds. halfRemaining is
                        // the part of the house before the wrap, clamped at 0, and houseSpan adds
                        // the part after it. A day at or past hf is measured from houseStart; an
                        // earlier day has already wrapped, so halfRemaining is added.
                        val halfRemaining =
                            kotlin.math.max(24 * 29.5082f * 3600 - houseStart, 0f)
                        val houseSpan = halfRemaining.toInt() + (htr * 3600 + ht * 86400 + 1800)
                        val current = houseN * 86400 + ratioH * 3600 + ratioM * 60

                        if (houseN >= hf) {
                            (current - houseStart).toFloat() / houseSpan
                        } else {
                            (halfRemaining + current) / houseSpan
                        }
                    }

                    // Each house index adds 30 degrees, and the fraction already passed adds up to
                    // 30 more.
                    val base = th * 30
                    val hs = house * 30

                    initSigns()
                    val sin = signs.indexOfFirst { it.id == sign.id }
                    // Example: sin 0, th 2 and house 0.5 give 15 + 60 + 0 = 75. Each step in sin
                    // adds 390, and the % 360 below folds that back into one turn.
                    val cdegs = hs + (base + sin * 30 * 13f) // from aries ( start = aries)
                    val cdeg = cdegs

                    // The chosen sign is th places after today's sign, wrapping at 12. For
                    // example, sin 10 with th 3 gives index 1, which is id 2.
                    Pair(signs[(sin + th) % 12], cdeg % 360)
                }else{
                    null
                }
            } else {
                null
            }

            val conInfo = r?.first
            // Id 1 is used when either the date lookup or the house lookup found nothing.
            val conId = conInfo?.id ?: 1

            // Every int that the returned flow emits is handed to ZodiacCollector, which updates
            // currentSign.
            SelectionStorage.get(
                activity.applicationContext,
                SelectionKey.constellationId,
                conId
            ).collect(ZodiacCollector)
        }
    }
}
