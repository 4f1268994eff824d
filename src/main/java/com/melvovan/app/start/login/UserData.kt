/*
 * Holds one user's profile fields as immutable values, with equality and copying generated by the
 * data class.
 */
package com.melvovan.app.start.login

data class UserData(val email:String,
                    val phone:String,
                    val id:Int,
                    val name:String,
                    val gender:String,
                    val type:String,
                    val birthday:String,
                    val location:String)
