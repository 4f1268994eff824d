package com.melvovan.app.ui.profile

import android.widget.ImageView
import com.apollographql.apollo3.api.DefaultUpload

/**
 * Pairs an upload with the order value sent alongside it and the slot it was picked for.
 */
data class ChangeImageModel(val upload: DefaultUpload, val order: Int, val imageView: ImageView?)
