/*
 * Groups an image URL, id, order value and an optional target view.
 */
package com.melvovan.app.ui.profile

import android.widget.ImageView

data class ImagesModel(val imageUrl: String?, val imageId: Int?, val order: Int?, val imageView: ImageView?)
