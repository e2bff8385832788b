/*
 * Holds the base address, decoded once at class load, that buildPanelUrl puts first.
 */
package com.ixbeza.temuvip;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

public class mURL {

    public static String mUrl = NativeBridge.decrypt(
        new byte[]{}
    );

}
