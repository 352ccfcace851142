/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk), which no registry serves: a transmit
 * (pass-through) message, handed to the app and never shown by the SDK.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTTransmitMessage implements Serializable {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
