/*
 * Runs a quiz over ten Answer5 entries, one question at a time, starting from the index passed in
 * the arguments. updateTK fills the image, number, question and four answer views, then rebinds
 * every click listener to the current entry. A wrong pick marks that answer as selected and allows
 * another try. The correct pick marks it activated and sets isSelectAnswer, which locks the
 * answers and unlocks the next button. nextTOP and previousTOP move the index, clear all marks and
 * then call updateTK again.
 */
package com.brironex

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.android.white.ExtensionView
import com.android.white.base.FragmentBase
import com.android.white.bean.JLSSLBean
import com.choryan.quan.videowzproject.R
import databinding.FragQDetailBinding
import com.choryan.quan.videowzproject.white.ApiEnum
import com.choryan.quan.videowzproject.white.DataUtlis

class FragQDetail(@LayoutRes layoutRes: Int = R.layout.frag_q_de) : FragmentBase<FragQDetailBinding>(layoutRes){
    /**
     * Filled in lazyLoad; every later call to updateTK indexes into it.
     */
    var listJLSSL: List<JLSSLBean> = ArrayList()
    private var tkIndex = 0
    /**
     * True once the correct answer has been chosen. It blocks further answer taps and is the
     * condition for moving to the next question.
     */
    private var isSelectAnswer = false
    private fun nextTOP() {
        tkIndex++
        if (tkIndex > listJLSSL.size - 1) {
            tkIndex = 0
        }
        // Clears both the wrong and the right marks on all four answers and hides the tip, so the
        // new question starts unmarked.
        bind.answer1.setSelected(false)
        bind.answer1.setActivated(false)
        bind.answer2.setSelected(false)
        bind.answer2.setActivated(false)
        bind.answer3.setSelected(false)
        bind.answer3.setActivated(false)
        bind.answer4.setSelected(false)
        bind.answer4.setActivated(false)
        bind.tip.setVisibility(View.GONE)
        updateTK(tkIndex)
    }
    private fun previousTOP() {
        tkIndex--
        if (tkIndex < 0) {
            tkIndex = 0
        }
        bind.answer1.setSelected(false)
        bind.answer1.setActivated(false)
        bind.answer2.setSelected(false)
        bind.answer2.setActivated(false)
        bind.answer3.setSelected(false)
        bind.answer3.setActivated(false)
        bind.answer4.setSelected(false)
        bind.answer4.setActivated(false)
        bind.tip.setVisibility(View.GONE)
        updateTK(tkIndex)
    }
    private fun updateTK(tkIndex: Int) {
        val bean = listJLSSL [ this.tkIndex]
        //获取对应的Drawable ID
        val emojiResId = resources.getIdentifier(bean.img, "drawable", requireContext().packageName)
        bind.image.setImageResource(emojiResId)
        // Shown 1-based, so index 0 is displayed as "1".
        bind.number.setText("" + (this.tkIndex + 1))
        bind.topic.setText("" + bean.topic)
        bind.answer1.setText(bean.answer1)
        bind.answer2.setText(bean.answer2)
        bind.answer3.setText(bean.answer3)
        bind.answer4.setText(bean.answer4)
        // Each answer view compares its own text with bean.answer. A match sets activated and
        // locks the answers; a mismatch only sets selected, so the user can try another answer.
        bind.answer1.setOnClickListener {
            if (isSelectAnswer)return@setOnClickListener
            if (bind.answer1.text == bean.answer) {
                bind.answer1.setActivated(true)
                isSelectAnswer=true
            } else {
                bind.answer1.setSelected(true)
            }
        }
        bind.answer2.setOnClickListener {
            if (isSelectAnswer)return@setOnClickListener
            if (bind.answer2.text == bean.answer) {
                bind.answer2.setActivated(true)
                isSelectAnswer=true
            } else {
                bind.answer2.setSelected(true)
            }
        }
        bind.answer3.setOnClickListener {
            if (isSelectAnswer)return@setOnClickListener
            if (bind.answer3.text == bean.answer) {
                bind.answer3.setActivated(true)
                isSelectAnswer=true
            } else {
                bind.answer3.setSelected(true)
            }
        }
        bind.answer4.setOnClickListener {
            if (isSelectAnswer)return@setOnClickListener
            if (bind.answer4.text == bean.answer) {
                bind.answer4.setActivated(true)
                isSelectAnswer=true
            } else {
                bind.answer4.setSelected(true)
            }
        }
        bind.previous.setOnClickListener {
            // Going back needs no answer first; the lock is cleared so the previous question can
            // be answered again.
            isSelectAnswer=false
            previousTOP()
        }
        bind.next.setOnClickListener {
            // Moving forward needs the correct answer first; without it a toast asks the user to
            // pick the right answer.
            if(isSelectAnswer){
                isSelectAnswer=false
                nextTOP()
            }else{
                ExtensionView.toast("请选择正确答案!")
            }
        }
    }
    override fun createBinding(view: View): FragQDetailBinding {
        return FragQDetailBinding.bind(view)
    }
    override fun statusBar() {
    }

    override fun getData() {
    }

    override fun lazyLoad() {
        // The list must be loaded before updateTK runs, because updateTK reads from it by index.
        listJLSSL =  DataUtlis.getDataAnswer(requireContext(), ApiEnum.Answer5, 10)
        // Reads the index that newInstance stored. The !! throws if the fragment was created
        // without arguments.
        tkIndex = arguments?.getInt("index")!!

        updateTK(tkIndex)

        bind.back.setOnClickListener {
            removeFullScreenFrag(FragQDetail::class.java.name)
        }
    }
    companion object {
        fun newInstance(index: Int, jlsslBean: JLSSLBean): FragQDetail {
            val args = Bundle()
            // Only the index is put into the arguments.
            args.putInt("index", index)
            val fragment = FragQDetail()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onKeyCodeBack(): Boolean {
        // Closes this full-screen overlay and returns true, so the back press goes no further.
        removeFullScreenFrag(FragQDetail::class.java.name)
        return true
    }
}
