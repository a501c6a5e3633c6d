package com.android.white.bean

import com.android.white.yxs.DPDrama
import java.io.Serializable

/** An album: its title, its cover's address and its pictures' addresses. */
class LygyBean(val title: String, val cover: String, val listUrl: MutableList<String>) : Serializable

typealias RjBean = LygyBean

/** A quiz question: img names a drawable, answer is the text of the right one of answer1-4. */
class JLSSLBean(
    val img: String, val topic: String, val answer1: String, val answer2: String,
    val answer3: String, val answer4: String, val answer: String, val category: Int
)

class BannerBean

typealias DramaBean = DPDrama
