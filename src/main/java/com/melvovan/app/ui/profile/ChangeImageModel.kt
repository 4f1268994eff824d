package com.melvovan.app.ui.profile

import com.apollographql.apollo3.api.DefaultUpload

/**
 * Pairs an upload with the order value sent alongside it.
 */
data class ChangeImageModel(val upload: DefaultUpload, val order: Int)
