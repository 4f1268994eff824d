/*
 * Immutable record of one liking user's id, image, age and name.
 */
package com.melvovan.app.ui.notifications

data class LikeUserModel(val userId:Int?,val image:String?,val age:Int?,val name:String?)
