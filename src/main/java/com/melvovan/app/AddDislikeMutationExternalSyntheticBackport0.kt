/*
 * Declares an empty class that has only the default constructor and no members.
 */
package com.melvovan.app

class `AddDislikeMutation$$ExternalSyntheticBackport0`
