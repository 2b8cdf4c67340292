/*
 * Holds a single static int ID, 0x7f110001; the class cannot be instantiated.
 */
package com.belvovia.flutter.flutter_module;

public final class R$plurals {

        public static int mtrl_badge_content_description = 0x7f110001;

        private R$plurals() {
        }
}
