/*
 * Holds shared constants in one singleton object: two configuration strings, a list of city names
 * and a list of hashtag strings.
 */
package com.melvovan.app.resources

object Constants {
    /**
     * Both strings are read-only vals, set once when the Constants object is first accessed and
     * identical for every caller.
     */
    val GOOGLE_CLIENT_ID =
        "YOUR_GOOGLE_CLIENT_ID"
    val PLAY_CONSOLE_LICENCE_KEY =
        "YOUR_PLAY_CONSOLE_LICENCE_KEY"

    /**
     * arrayListOf returns a mutable ArrayList held in a single shared object, so an add or remove
     * anywhere changes the list for every caller; val only blocks reassigning the reference. The
     * order is not alphabetical (Mersin follows Isparta, and Aksaray follows Zonguldak), so
     * sorting it would move entries for any code that relies on position.
     */
    val CITIES = arrayListOf(
        "Adana",
        "Adıyaman",
        "Afyon",
        "Ağrı",
        "Amasya",
        "Ankara",
        "Antalya",
        "Artvin",
        "Aydın",
        "Balıkesir",
        "Bilecik",
        "Bingöl",
        "Bitlis",
        "Bolu",
        "Burdur",
        "Bursa",
        "Çanakkale",
        "Çankırı",
        "Çorum",
        "Denizli",
        "Diyarbakır",
        "Edirne",
        "Elazığ",
        "Erzincan",
        "Erzurum",
        "Eskişehir",
        "Gaziantep",
        "Giresun",
        "Gümüşhane",
        "Hakkari",
        "Hatay",
        "İstanbul",
        "Isparta",
        "Mersin",
        "İzmir",
        "Kars",
        "Kastamonu",
        "Kayseri",
        "Kırklareli",
        "Kırşehir",
        "Kocaeli",
        "Konya",
        "Kütahya",
        "Malatya",
        "Manisa",
        "Kahramanmaraş",
        "Mardin",
        "Muğla",
        "Muş",
        "Nevşehir",
        "Niğde",
        "Ordu",
        "Rize",
        "Sakarya",
        "Samsun",
        "Siirt",
        "Sinop",
        "Sivas",
        "Tekirdağ",
        "Tokat",
        "Trabzon",
        "Tunceli",
        "Şanlıurfa",
        "Uşak",
        "Van",
        "Yozgat",
        "Zonguldak",
        "Aksaray",
        "Bayburt",
        "Karaman",
        "Kırıkkale",
        "Batman",
        "Şırnak",
        "Bartın",
        "Ardahan",
        "Iğdır",
        "Yalova",
        "Karabük",
        "Kilis",
        "Osmaniye",
        "Düzce"
    )

    /**
     * Also a mutable shared list; each entry keeps its leading # character.
     */
    val HASHTAGS = arrayListOf(
        "#Selam",
        "#Merhaba",
        "#Flört",
        "#Tanışmak",
        "#Sohbet",
        "#Arkadaşlık"
    )

}
