/*
 * Static factories that each pair one fixed command string with a one-slot ArrayList and hand both
 * to CommandListHelper.addToReadOnlyList, returning whatever list that helper gives back. The
 * methods share no state, so they can be called in any order and from anywhere.
 */
package com.norsaro.service_framework;

import androidx.appcompat.widget.CommandListHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Command names of the access, upgrade, task-system, mail and offline-notification handlers, for
 * CoverageUtilsKt (the same names ReviewSessionHolder's companion lists; that file is out of the
 * build). Each call builds a fresh one-name list.
 */
public final class SentryScopeCallback {

    /**
     * Private so that nothing creates an instance; every member is reached statically.
     */
    private SentryScopeCallback() {
    }

    public static List accessInfoCommand() {
        Object cmd = "access.cmd.info";
        ArrayList cmdList = new ArrayList<>(1);
        // The name and the list are passed twice, in the order name, list, name, list; each method
        // here repeats that exact argument order, so keep it when adding a command.
        return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
    }

    public static List checkVersionCommand() {
        Object cmd = "cmd.upgradeapp.checkversion";
        ArrayList cmdList = new ArrayList<>(1);
        return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
    }

    public static List clientConfirmReceivedCommand() {
        Object cmd = "cmd.offline-notification.client-confirm-received";
        ArrayList cmdList = new ArrayList<>(1);
        return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
    }

    public static List removeTaskCommand() {
        Object cmd = "cmd.task_system.remove-task";
        ArrayList cmdList = new ArrayList<>(1);
        return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
    }

    /**
     * The two access commands start with "access.cmd." rather than "cmd.", and this one joins its
     * words with underscores; copy each string exactly.
     */
    public static List replayOnlineStatusCmd() {
        Object cmd = "access.cmd.replay_online_status";
        ArrayList cmdList = new ArrayList<>(1);
        return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
    }

    public static List sendCodeCommand() {
        Object cmd = "cmd.mail_service.sendcode";
        ArrayList cmdList = new ArrayList<>(1);
        return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
    }

    public static List sendNotificationCommand() {
        Object cmd = "cmd.offline-notification.send-notification";
        ArrayList cmdList = new ArrayList<>(1);
        return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
    }
}
