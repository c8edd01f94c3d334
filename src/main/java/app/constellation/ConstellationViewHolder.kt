package app.constellation

import androidx.recyclerview.widget.RecyclerView
import quavitia.moon.common.ui.databinding.BaseItemConstellationSelectListBinding

/** A row of the constellation list. */
class ConstellationViewHolder(val binding: BaseItemConstellationSelectListBinding) :
    RecyclerView.ViewHolder(binding.root)
