/*
 * Provides static factories that each return the command-name list for one operation, all but one
 * holding a single name string such as "cmd.snippet.get". The single-name lists are built by
 * creating an empty ArrayList sized for one and handing it, with the name, to
 * CommandListHelper.addToReadOnlyList, whose result is returned unchanged. serverSettingQueryCmds
 * instead fills a two-element list itself and wraps it with Collections.unmodifiableList. The
 * class has no fields, so calls share no state and can be made in any order.
 */
package com.norsaro.service_framework;

import androidx.appcompat.widget.CommandListHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Final and made only of static methods. The returned lists are raw List, so callers receive the
 * names typed as Object and must cast them to String themselves.
 */
public final class CommandNames
{
    /**
     * Every single-name method below follows this pattern: an array holding one literal, a list
     * with capacity one, and the same name and list objects each passed twice to the helper.
     * Changing a command string means editing only the array literal.
     */
    public static List addAssetPermissionCmd() {
        Object[] names = {"cmd.asset.add-asset-permission"};
        // Capacity one matches the single name, so the list never needs to grow; it is still empty
        // when the helper receives it.
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List edgeChangedNotificationCmd() {
        // Every name starts with "cmd." followed by a group segment such as sharing, asset,
        // server-setting, password_service, snippet, signaling, qr_code or accounts. Hyphen or
        // underscore spelling differs by group and is kept exactly as written.
        Object[] names = {"cmd.sharing.edge-changed-notification"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List addServerSettingCmd() {
        Object[] names = {"cmd.server-setting.add-setting"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List verifyPasswordCmd() {
        Object[] names = {"cmd.password_service.verify"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List setSnippetCmd() {
        Object[] names = {"cmd.snippet.set"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List heartbeatReceivedCmd() {
        // Shares the "cmd.signaling." prefix with the commands attached to entries in
        // MediaSignalingTypeMap, but no type in that map carries this name.
        Object[] names = {"cmd.signaling.heartbeat_received"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List deleteSnippetCmd() {
        Object[] names = {"cmd.snippet.delete"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List getWechatTokenCmd() {
        // The qr_code group segment uses an underscore while the action part after it uses
        // hyphens, so both separators appear in one name.
        Object[] names = {"cmd.qr_code.get-wechat-token"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    /**
     * The only method that returns two names. Order is kept: index 0 is "cmd.server-setting.query"
     * and index 1 is "cmd.server-setting.query-server-file".
     */
    public static List serverSettingQueryCmds() {
        Object[] names = {"cmd.server-setting.query", "cmd.server-setting.query-server-file"};
        ArrayList cmdList = new ArrayList<>(2);
        // The bound 2 is written out and must equal names.length. A third name added to the array
        // without raising the bound would be left out, and a shorter array would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            Object cmdName = names[i];
            // Throws NullPointerException before the element is added if it is null; with the two
            // literals here the check always passes.
            Objects.requireNonNull(cmdName);
            cmdList.add(cmdName);
        }
        // The wrapper is a read-only view of cmdList. Because cmdList never leaves this method,
        // the returned list cannot change, and add or set on it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(cmdList);
    }

    public static List queryAssetsCmd() {
        // This name is in the server-setting group but is returned on its own;
        // serverSettingQueryCmds does not include it.
        Object[] names = {"cmd.server-setting.query-assets"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List queryMergedSettingItemCmd() {
        Object[] names = {"cmd.server-setting.query-merged-setting-item"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List updateSettingCmd() {
        Object[] names = {"cmd.server-setting.update-setting"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List updatePasswordCmd() {
        Object[] names = {"cmd.password_service.update"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List nodeChangedNotificationCmd() {
        Object[] names = {"cmd.sharing.node-changed-notification"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List generatedWechatLoginUrlCmd() {
        Object[] names = {"cmd.qr_code.generated-wechat-login-url"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List removeSettingCmd() {
        Object[] names = {"cmd.server-setting.remove-setting"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List deleteQrCodeIdCmd() {
        Object[] names = {"cmd.qr_code.delete-qr-code-id"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List sessionInitCmd() {
        // The only name with no group segment between "cmd." and the action.
        Object[] names = {"cmd.session-init"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List resetAssetPermissionCmd() {
        Object[] names = {"cmd.asset.reset-asset-permission"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List getWechatQrcodeInfoCmd() {
        Object[] names = {"cmd.qr_code.get-wechat-qrcode-info"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List getWechatUserInfoCmd() {
        Object[] names = {"cmd.qr_code.get-wechat-userInfo"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List generatedAccountByWechatdIdCmd() {
        Object[] names = {"cmd.accounts.generated-account-by-wechatd-id"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List findAssetByObjectRecursivelyCmd() {
        Object[] names = {"cmd.asset.find-asset-by-object-recursivly"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List removeAssetPermissionCmd() {
        Object[] names = {"cmd.asset.remove-asset-permission"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List hasPasswordSetCmd() {
        // Uses underscores in both the group and the action segment, unlike the hyphenated asset
        // and server-setting names.
        Object[] names = {"cmd.password_service.has_password_set"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List findAssetByObjectCmd() {
        Object[] names = {"cmd.asset.find-asset-by-object"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List assetDeletedCmd() {
        Object[] names = {"cmd.asset.asset-deleted"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List findPermissionObjectByAssetCmd() {
        Object[] names = {"cmd.asset.find-permission-object-by-asset"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List getSnippetCmd() {
        Object[] names = {"cmd.snippet.get"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }

    public static List querySessionIdByQrCodeIdCmd() {
        // As in every method above, a new ArrayList is created on each call, and nothing is cached
        // in the class.
        Object[] names = {"cmd.qr_code.query-sessionid-by-qr-code-id"};
        ArrayList cmdList = new ArrayList<>(1);
        Object cmdName = names[0];
        return CommandListHelper.addToReadOnlyList(cmdName, cmdList, cmdName, cmdList);
    }
}
