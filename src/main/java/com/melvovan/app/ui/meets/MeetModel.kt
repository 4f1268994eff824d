/*
 * Immutable record of one user's id, name, age, location and image, each nullable.
 */
package com.melvovan.app.ui.meets

data class MeetModel(val userId:Int?,val name:String?,val age:Int?,val location:String?, val image: String?)
