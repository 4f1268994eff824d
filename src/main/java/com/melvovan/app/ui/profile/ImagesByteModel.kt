/*
 * Holds image bytes together with an index; both may be null.
 */
package com.melvovan.app.ui.profile

class ImagesByteModel(val imagesByte: ByteArray?, val index: Int?)
