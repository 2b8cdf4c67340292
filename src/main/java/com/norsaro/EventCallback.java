/*
 * Dispatches observer events to an XLinkEventAdapter. Each accept overload casts its first
 * argument to the adapter, casts the remaining arguments to the types of one handler, and calls
 * that handler. Only the three-argument form needs eventType to choose among handlers.
 */
package com.norsaro;

public final class EventCallback implements org.minotec.TwoValueObserverCallback,
		org.minotec.ValueConsumer, org.minotec.OneValueObserverCallback,
		org.minotec.FourValueObserverCallback, org.minotec.ThreeValueObserverCallback {
	public final int eventType;

	public EventCallback(int type) {
		eventType = type;
	}

	@Override
	public void accept(Object obj, Object arg1) {
		((XLinkEventAdapter) obj).OnXLinkError((ErrorCode) arg1);
	}

	@Override
	public void accept(Object obj) {
		((XLinkEventAdapter) obj).OnReceiveInvalidPacket();
	}

	/**
	 * eventType picks the handler: 1 calls OnXLinkStatusChanged, 4 calls OnMessageSent, and any
	 * other value, 2 for example, falls through to OnNeedReAuth. The argument types must match
	 * that choice or the cast throws ClassCastException.
	 */
	@Override
	public void accept(Object obj, Object arg1, Object arg2) {
		switch (eventType) {
			case 1:
				((XLinkEventAdapter) obj).OnXLinkStatusChanged((XLinkStatus) arg1,
						(XLinkStatus) arg2);
				break;
			case 4:
				((XLinkEventAdapter) obj).OnMessageSent((String) arg1, (byte[]) arg2);
				break;
			default:
				((XLinkEventAdapter) obj).OnNeedReAuth((ErrorCode) arg1, (String) arg2);
				break;
		}
	}

	@Override
	public void accept(Object obj, Object arg1, Object arg2, Object arg3) {
		((XLinkEventAdapter) obj).OnKicked((String) arg1, (Integer) arg2, (String) arg3);
	}

	@Override
	public void accept(Object obj, Object arg1, Object arg2, Object arg3, Object arg4) {
		((XLinkEventAdapter) obj).OnReceivePOD((Integer) arg1, (String) arg2, (String) arg3,
				(byte[]) arg4);
	}

	/**
	 * Joins the four strings in order with no separator and prints them as one line.
	 */
	public static void printLine(String prefix, String suffix, String postfix, String message,
			java.io.PrintStream out) {
		StringBuilder builder = new StringBuilder(prefix);
		builder.append(suffix);
		builder.append(postfix);
		builder.append(message);
		out.println(builder.toString());
	}
}
