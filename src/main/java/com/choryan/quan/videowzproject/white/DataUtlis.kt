/*
 * Loads the bundled JSON lists. ApiEnum names each asset file, and read parses it with Gson into a
 * list of the requested bean type. Each call reopens and parses the file.
 */
package com.choryan.quan.videowzproject.white

import android.content.Context
import com.android.white.bean.JLSSLBean
import com.android.white.bean.LygyBean
import com.android.white.yxs.DPDrama
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Each list's JSON file in the assets. */
enum class ApiEnum(val file: String) {
    Lygy("lygy.json"), DATAD("drama.json"), Answer5("answer.json")
}

/** Reads a list from its asset file, at most count items, shuffled first when asked. */
object DataUtlis {
    private inline fun <reified T> read(context: Context, api: ApiEnum, count: Int, shuffle: Boolean = false): List<T> {
        // The reified T lets Gson know the element class, which a plain List type would not carry.
        val type = TypeToken.getParameterized(List::class.java, T::class.java).type
        val list: List<T> = context.assets.open(api.file).reader().use { Gson().fromJson(it, type) }
        // Shuffling comes before take, so a shuffled call picks random items; take returns the
        // whole list when it is shorter than count.
        return (if (shuffle) list.shuffled() else list).take(count)
    }

    fun getDataLygy(context: Context, api: ApiEnum, count: Int) = read<LygyBean>(context, api, count)

    fun getDataDPDrama(context: Context, api: ApiEnum, count: Int, shuffle: Boolean) =
        read<DPDrama>(context, api, count, shuffle)

    fun getDataAnswer(context: Context, api: ApiEnum, count: Int) = read<JLSSLBean>(context, api, count)
}
