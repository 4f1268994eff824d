/*
 * Keeps the signed-in user's profile, balance, token, counters and premium state on the device
 * through Android SharedPreferences, so screens can read them without a network call. Each
 * accessor looks up its preferences file by name on every call. Premium flags live in the
 * "Premium" file and everything else lives in "User Info", so clearing one file leaves the other
 * intact. Setters commit with apply(), which updates the in-memory copy at once and writes to disk
 * in the background. A get right after a set therefore sees the new value, but a process kill
 * before the write can lose it.
 */
package com.melvovan.app

import android.content.Context

object SharedPreferences {
    //COIN
    fun setCoin(context: Context, coin:Int) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putInt("coin", coin)
            // apply() does not report failure. A caller that must know the write reached disk
            // would need commit() instead.
            apply()
        }
    }

    fun getCoin(context: Context): Int{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        // A missing key reads as 0, so a balance that was never set cannot be told apart from a
        // stored balance of 0.
        return sharedPref.getInt("coin", 0)
    }
    //UPDATE
    fun setUpdate(context: Context, update:Boolean) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putBoolean("update", update)
            apply()
        }
    }

    fun getUpdate(context: Context): Boolean{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        // Defaults to false until setUpdate has stored a value.
        return sharedPref.getBoolean("update", false)
    }
    //PREMIUM
    fun setPremium(context: Context, premium:Boolean) {
        // Premium state goes to its own "Premium" file and not to "User Info", so both setters and
        // getters must use this name.
        val sharedPref = context.getSharedPreferences("Premium", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putBoolean("premium", premium)
            apply()
        }
    }

    fun getPremium(context: Context): Boolean{
        val sharedPref = context.getSharedPreferences("Premium", Context.MODE_PRIVATE)
        return sharedPref.getBoolean("premium", false)
    }
    //PREMIUM TYPE
    fun setPremiumType(context: Context, premium:String) {
        val sharedPref = context.getSharedPreferences("Premium", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString("premiumType", premium)
            apply()
        }
    }

    fun getPremiumType(context: Context): String{
        val sharedPref = context.getSharedPreferences("Premium", Context.MODE_PRIVATE)
        // Because the default is a non-null "", getString returns "" for an absent key, and the !!
        // does not throw in that case.
        return sharedPref.getString("premiumType", "")!!
    }
    // TOKEN
    fun setToken(context: Context, token:String) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString("token", token)
            apply()
        }
    }

    fun getToken(context: Context): String{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        // An empty string means no token has been stored. Callers that check for a token should
        // test for "" rather than null.
        return sharedPref.getString("token", "")!!
    }
    //ID
    fun setId(context: Context, id:Int) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putInt("id", id)
            apply()
        }
    }

    fun getId(context: Context): Int{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        // Like the other Int getters, this returns 0 when nothing is stored, so 0 works as the "no
        // id yet" value.
        return sharedPref.getInt("id", 0)
    }
    //UID
    fun setMyUid(context: Context, myUid:String) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            // The key is "uid" and not "myUid". setMyUid and getMyUid must keep using the same
            // literal.
            putString("uid", myUid)
            apply()
        }
    }

    fun getMyUid(context: Context): String{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        return sharedPref.getString("uid", "")!!
    }
    //NAME
    fun setName(context: Context, name:String) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString("name", name)
            apply()
        }
    }

    fun getName(context: Context): String{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        return sharedPref.getString("name", "")!!
    }
    //MAIL
    fun setMail(context: Context, mail:String) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString("mail", mail)
            apply()
        }
    }

    fun getMail(context: Context): String{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        return sharedPref.getString("mail", "")!!
    }
    //PHONE
    fun setPhone(context: Context, phone:String) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString("phone", phone)
            apply()
        }
    }

    fun getPhone(context: Context): String{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        return sharedPref.getString("phone", "")!!
    }
    //GENDER
    fun setGender(context: Context, gender:String) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString("gender", gender)
            apply()
        }
    }

    fun getGender(context: Context): String{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        return sharedPref.getString("gender", "")!!
    }
    //BIRTHDAY
    fun setBirthday(context: Context, birthday:String) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString("birthday", birthday)
            apply()
        }
    }

    fun getBirthday(context: Context): String{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        return sharedPref.getString("birthday", "")!!
    }
    //LOCATION
    fun setLocation(context: Context, location:String) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString("location", location)
            apply()
        }
    }

    fun getLocation(context: Context): String{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        return sharedPref.getString("location", "")!!
    }
    //AGE
    fun setAge(context: Context, age:Int) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putInt("age", age)
            apply()
        }
    }

    fun getAge(context: Context): Int{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        // Age is kept as a stored Int and is not derived from the birthday string, so the two
        // values can disagree if only one is updated.
        return sharedPref.getInt("age", 0)
    }
    //IMAGES
    fun getImages(context: Context): ArrayList<String> {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        // An absent key yields the emptySet() default, so a user with no saved images gets an
        // empty list.
        val savedStringSet = sharedPref.getStringSet("images", emptySet())
        val images = ArrayList<String>()
        // The set from getStringSet must not be modified, so its items are copied into a new
        // ArrayList the caller can change. Set order is not kept, so ["b","a"] may come back as
        // ["a","b"].
        images.addAll(savedStringSet!!)
        return images
    }

    fun setImages(context: Context, images: ArrayList<String>) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        // toSet() drops duplicates, so ["x","x","y"] is stored as two entries, and any order the
        // list had is lost on the next read.
        val stringSetToSave = images.toSet()

        with(sharedPref.edit()) {
            putStringSet("images", stringSetToSave)
            apply()
        }
    }
    //LIKE NUMBER
    fun setLikeNumber(context: Context, likNumber:Int) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            // The parameter is named likNumber, but the key is "likeNumber", which is what
            // getLikeNumber reads.
            putInt("likeNumber", likNumber)
            apply()
        }
    }

    fun getLikeNumber(context: Context): Int{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        return sharedPref.getInt("likeNumber", 0)
    }

    fun getCreatedAt(context: Context) :String{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        // Returns "01/2024" when the key is absent. The elvis only turns the nullable return type
        // of getString into a non-null String.
        return sharedPref.getString("createdAtAccount","01/2024") ?:"01/2024"
    }

    fun setChatNumber(context: Context, chatNumber:Int) {
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            // The chat count is stored as a plain Int. Nothing here increments it, so callers must
            // read it, change it and write it back themselves.
            putInt("chatNumber", chatNumber)
            apply()
        }
    }

    fun getChatNumber(context: Context): Int{
        val sharedPref = context.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        return sharedPref.getInt("chatNumber", 0)
    }
}
