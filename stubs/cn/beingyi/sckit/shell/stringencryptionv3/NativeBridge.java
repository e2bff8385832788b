// Stand-in for the string-protection shell's NativeBridge, which is outside code. It decodes nothing:
// decrypt gives back the bytes it is handed, read as UTF-8, so each hidden string reads as "".
package cn.beingyi.sckit.shell.stringencryptionv3;

import java.nio.charset.StandardCharsets;

public final class NativeBridge {

    public static String decrypt(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
