/*
 * View bindings for four layouts. bind(v) finds every child by id under v and passes them to the
 * constructor in declared order, so a layout missing any id fails at bind. The fragments reach the
 * views through FragmentBase.bind once onViewCreated has run.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.choryan.quan.videowzproject.R

// View bindings of the layouts, as view binding would generate them: bind(view) finds each view by id.

class FragLookBinding(val root: View, val recyclerView: RecyclerView) {
    companion object {
        @JvmStatic fun bind(v: View) = FragLookBinding(v, v.findViewById(R.id.recyclerView))
    }
}

/**
 * The Mine page's rows; the test expects terms and privacy to start view intents, feedback to
 * start ActivityFeedBack and about to open About.
 */
class FragMimeBinding(val root: View, val termsOfUse: View, val feedback: View, val about: View, val privacy: View) {
    companion object {
        @JvmStatic fun bind(v: View) = FragMimeBinding(
            v, v.findViewById(R.id.termsOfUse), v.findViewById(R.id.feedback), v.findViewById(R.id.about),
            v.findViewById(R.id.privacy)
        )
    }
}

/**
 * The quiz screen; number shows the position counted from 1, answer1-4 are the choices, and
 * previous and next step through the questions.
 */
class FragQDetailBinding(
    val root: View, val back: View, val number: TextView, val image: ImageView, val topic: TextView,
    val answer1: TextView, val answer2: TextView, val answer3: TextView, val answer4: TextView,
    val tip: View, val previous: View, val next: View
) {
    companion object {
        @JvmStatic fun bind(v: View) = FragQDetailBinding(
            v, v.findViewById(R.id.back), v.findViewById(R.id.number), v.findViewById(R.id.image),
            v.findViewById(R.id.topic), v.findViewById(R.id.answer1), v.findViewById(R.id.answer2),
            v.findViewById(R.id.answer3), v.findViewById(R.id.answer4), v.findViewById(R.id.tip),
            v.findViewById(R.id.previous), v.findViewById(R.id.next)
        )
    }
}

/**
 * Shared by the drama detail and About, which writes the version into type.
 */
class FragQDetail2Binding(
    val root: View, val back: View, val cover: ImageView, val title: TextView, val type: TextView, val desc: TextView
) {
    companion object {
        @JvmStatic fun bind(v: View) = FragQDetail2Binding(
            v, v.findViewById(R.id.back), v.findViewById(R.id.cover), v.findViewById(R.id.title),
            v.findViewById(R.id.type), v.findViewById(R.id.desc)
        )
    }
}
