/*
 * A drama's title, type, description and cover address; DramaLabelFragment keeps the dramas whose
 * type equals its tab's.
 */
package com.android.white.yxs

import java.io.Serializable

class DPDrama(val title: String, val type: String, val desc: String, val coverImage: String) : Serializable
