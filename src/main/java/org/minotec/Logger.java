package org.minotec;

/**
 * 日志抽象接口，供 {@link LogDispatcher} 使用。
 * <p>
 * 上层服务可实现此接口并通过 {@link LogDispatcher#install(Logger)} 注入具体实现。
 * <p>
 * 日志级别说明：
 * <ul>
 *   <li>1 - DEBUG：调试信息</li>
 *   <li>2 - INFO：一般信息</li>
 *   <li>3 - WARN：警告信息</li>
 *   <li>4 - ERROR：错误信息</li>
 * </ul>
 */
public interface Logger {
	/**
	 * The defaults map D=1, I=2, W=3, E=4 onto log(), so implementing log alone is enough.
	 */
	default void LogD(String msg){
		log(msg, 1);
	}

	default void LogE( String msg){
		log(msg, 4);
	}

	default void LogI( String msg){
		log(msg, 2);
	}

	default void LogW(String msg){
		log(msg, 3);
	}

	/**
	 * The two-string forms join with a colon, so ("net", "down") logs "net:down".
	 */
	default void LogD( String exception, String msg){
		LogD( exception + ":" + msg);
	}

	default void LogE( String exception, String msg){
		LogE( exception + ":" + msg);
	}

	default void LogI( String exception, String msg){
		LogI( exception + ":" + msg);
	}

	default void LogW( String exception, String msg){
		LogW( exception + ":" + msg);
	}

	/**
	 * A null throwable logs msg alone. Otherwise the stack text is appended after " exception:".
	 */
	default void LogE( String msg, Throwable throwable){
		LogE( throwable != null ? msg + " exception:" + LogDispatcher.ExceptionToString(throwable) : msg);
	}

	default void LogE( String exception, String msg, Throwable throwable){
		LogE( exception + ":" + msg, throwable);
	}

	/**
	 * 记录日志
	 * @param msg 日志内容
	 * @param level 日志级别，1-Debug，2-Info，3-Warn，4-Error
	 */
	void log(String msg, int level);
}
