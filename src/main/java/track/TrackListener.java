package track;

/**
 * 功能: 可注册到 TrackDispatcher 的跟踪器标记接口
 */
public interface TrackListener {

}
