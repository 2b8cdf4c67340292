/*
 * Holds the arguments for a controller's internal setup so that setup can run later as a Runnable,
 * for example when posted to another thread. The constructor only stores the values, and run hands
 * every stored field unchanged to initInternal.
 */
package com.player;

import android.content.Context;

public final class ChannelStartTask implements Runnable {
  public final MediaPlayerController connector;
  public final Context context;
  public final ServiceContext.AppInfo config;
  public final String peerId;
  public final String streamId;
  public final int channelType;
  public final boolean isMaster;

  public ChannelStartTask(MediaPlayerController connector,
                          Context context,
                          ServiceContext.AppInfo config,
                          String peerId,
                          String streamId,
                          int channelType,
                          boolean isMaster) {
    this.connector = connector;
    this.context = context;
    this.config = config;
    this.peerId = peerId;
    this.streamId = streamId;
    this.channelType = channelType;
    this.isMaster = isMaster;
  }

  @Override
  public final void run() {
    // Nothing is checked or copied, so null or out-of-range values captured at construction reach
    // initInternal exactly as given.
    this.connector.initInternal(this.context, this.config, this.peerId, this.streamId, this.channelType, this.isMaster);
  }
}
