/*
 * xorDecode XORs each char of the input with the key from getKeyValue, repeating the key. It
 * returns null for a null input, a null key or any exception, such as the ArithmeticException from
 * i % 0 when the key is empty.
 */
package com.britetro.reviptv.remote;

// بدون Interceptor حقيقي
class DecInterceptor {


    // فك تشفير XOR بالمفتاح القادم من المكتبة الأصلية
    public static String xorDecode(String encodedValue) {
        try {


            String key = getKeyValue();

            if (encodedValue == null || key == null) return null;

            char[] k = key.toCharArray();
            char[] v = encodedValue.toCharArray();

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < v.length; i++) {
                // The key repeats by index modulo its length: with a 3-char key, char 4 uses k[1].
                char currentChar = (char) (v[i] ^ k[i % k.length]);
                builder.append(currentChar);
            }

            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static native String getKeyValue();
}
