package quavitia.moon.common_ui.horoscope.select

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.constellation.ConfirmSelectionListener
import app.constellation.ConstellationAdapter
import app.constellation.SelectConstellationCallback
import app.zodiac.ConstellationInfo
import app.zodiac.Zodiac
import com.fenvaro.weather.R
import quavitia.moon.common.ui.databinding.BaseActivityConstellationSelectBinding

/**
 * Lets the user choose the sign of the horoscope: the twelve signs, the current one marked; a
 * chosen sign is stored after a confirmation and the screen closes. The extra "action_type" says
 * what it was opened for (constellation.ConstellationAction).
 */
class ConstellationSelectOrSettingActivity : AppCompatActivity() {
    lateinit var binding: BaseActivityConstellationSelectBinding
    lateinit var adapter: ConstellationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseActivityConstellationSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Zodiac.initSigns()
        adapter = ConstellationAdapter(Zodiac.signs)
        adapter.host = this
        binding.rvConstellation.layoutManager = GridLayoutManager(this, 3)
        binding.rvConstellation.adapter = adapter
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val select = SelectConstellationCallback(adapter)
        Zodiac.currentSign.observe(this) { select.invoke(it) }
        Zodiac.refreshCurrentSign(this)
    }

    /** Asks to confirm the sign; on OK it is stored and the screen closes. */
    fun onItemSelect(info: ConstellationInfo) {
        AlertDialog.Builder(this)
            .setTitle(info.name)
            .setPositiveButton(R.string.sure, ConfirmSelectionListener(this, info))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
