/*
 * Defines a data channel to a peer: callers attach an Observer2, query id, label and state, send
 * byte arrays and close it, while the observer receives state changes, opening, messages, binary
 * chunks and closing.
 */
package com.player;

import org.webrtc.DataChannel;

public interface PeerDataChannel {
  public void setObserver(Observer2 observer);
  public int getChannelId();
  public String getChannelLabel();
  public DataChannel.State getState();
  public int sendData(byte[] data, boolean bytes);
  public void close();

  public interface Observer2 {
    void onDataChannelStateChange(int id, String streamId, DataChannel.State state);
    void onOpen();
    void onMessage(byte[] data);
    void onBinaryData(byte[] data, int headerLength, int chunkLength);
    void onClose();
    void onRecvFirstMessage(int action);
  }
}
