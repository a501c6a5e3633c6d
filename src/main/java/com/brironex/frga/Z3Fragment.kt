/*
 * Lists the questions of one category and opens the quiz at the tapped one. lazyLoad loads every
 * question into the questions field but gives the adapter only the category's subset. Keeping the
 * full list lets onItemClick turn a tapped row back into its index in that list. Both the back
 * button and onKeyCodeBack remove this fragment by its class name.
 */
package com.brironex.frga

import android.os.Bundle
import android.view.View
import com.android.white.base.FragmentBase
import com.android.white.bean.JLSSLBean
import com.brironex.FragQDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.choryan.quan.videowzproject.R
import com.choryan.quan.videowzproject.white.ApiEnum
import com.choryan.quan.videowzproject.white.DataUtlis
import binding.ImgshowBinding
import com.chad.library.adapter.base.listener.OnItemClickListener

/** The questions of one category; a tap opens the quiz at that question. */
class Z3Fragment(layoutRes: Int = R.layout.img_show) : FragmentBase<ImgshowBinding>(layoutRes), OnItemClickListener {
    private val adapter = QuestionAdapter().also { it.setOnItemClickListener(this) }
    /**
     * Unfiltered list: indexes passed to the detail page are positions here, not adapter
     * positions.
     */
    private var questions: List<JLSSLBean> = ArrayList()

    override fun createBinding(view: View) = ImgshowBinding.bind(view)

    override fun getData() {
    }

    override fun lazyLoad() {
        // The button reuses onKeyCodeBack, so both back paths remove the fragment the same way.
        bind.btnBack.setOnClickListener { onKeyCodeBack() }
        questions = DataUtlis.getDataAnswer(requireContext(), ApiEnum.Answer5, 10)
        val category = requireArguments().getInt("category")
        adapter.setNewInstance(questions.filter { it.category == category }.toMutableList())
        bind.imageList.adapter = adapter
    }

    override fun statusBar() {
    }

    override fun onKeyCodeBack(): Boolean {
        removeFullScreenFrag(Z3Fragment::class.java.name)
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.getItem(position)
        // For example, if the category keeps full-list entries 3 and 7, tapping the second row
        // passes index 7. With equal duplicate beans, indexOf returns the first one's index.
        showFullScreenFrag(FragQDetail.newInstance(questions.indexOf(bean), bean))
    }

    /** Rows of questions: topic and the image it names. */
    class QuestionAdapter : BaseQuickAdapter<JLSSLBean, BaseViewHolder>(R.layout.item_rv) {
        override fun convert(holder: BaseViewHolder, item: JLSSLBean) {
            holder.setText(R.id.title, item.topic)
            // getIdentifier looks up a drawable whose resource name is the img string.
            holder.setImageResource(R.id.cover, context.resources.getIdentifier(item.img, "drawable", context.packageName))
        }
    }

    companion object {
        fun newInstance(category: Int) = Z3Fragment().apply {
            arguments = Bundle().apply { putInt("category", category) }
        }
    }
}
