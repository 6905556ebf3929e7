// Stand-in for Google's User Messaging Platform (consent).
package com.google.android.ump;

public class FormError {
}
