/*
 * Builds, through one static factory per command, a fresh list holding that command's dotted name,
 * such as "cmd.task_system.submit-task". Every method follows the same three steps: create an
 * empty ArrayList, copy a fixed one-element String array into it, and return the list. No state is
 * shared between methods or between calls, so a caller may add to, remove from or clear the
 * returned list without changing what any later call returns. The lists are raw-typed, so elements
 * come back as Object and callers cast them to String. No call order is required.
 */
package com.norsaro.service_framework;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Lists of registered command names, one list per command
 *
 */
public final class MutableCommandLists {

    
    
    
    /**
     * query_account_by_thirdparty_id
     */
    public static List queryAccountByThirdpartyId() {
        // Each call allocates its own ArrayList, which is what makes the result safe to edit per
        // caller; a single shared static list would carry one caller's edits into every later
        // call.
        List commandList = new ArrayList();
        // The array holds exactly one literal, so the returned list always has size 1; adding a
        // second literal here would return two names from this one factory.
        String cmd[] = {

            "cmd.accounts.query-account-by-thirdparty-id"

        };

        // The enhanced for loop copies in array order, so index 0 of the list is the first literal
        // of the array.
        for (String s : cmd) {
            // On a raw List the compiler does not check element types, so only the literals above
            // keep the contents all Strings.
            commandList.add(s);
        }
        // The caller becomes the sole holder of this list; nothing in the class keeps a reference
        // to it.
        return commandList;
    }

    
    
    
    /**
     * generated_account_by_email
     */
    public static List generateAccountByEmail() {
        List commandList = new ArrayList();
        // Names in the accounts group follow the pattern "cmd.accounts.<command>", with hyphens
        // inside the command part.
        String cmd[] = {

            "cmd.accounts.generated-account-by-email"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * unregister_worker
     */
    public static List unregisterWorker() {
        List commandList = new ArrayList();
        // The service segment "task_system" uses an underscore while the command part uses
        // hyphens, so string matching must keep that exact mix.
        String cmd[] = {

            "cmd.task_system.unregister-worker"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * submit_task
     */
    public static List submitTask() {
        // As with every factory here, a fresh list per call means registering this name twice
        // needs two calls or an explicit add by the caller.
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.task_system.submit-task"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * update_tenant_graph_edge
     */
    public static List updateTenantGraphEdge() {
        List commandList = new ArrayList();
        // Names in the tenant-service group carry a hyphen in the service segment, unlike
        // task_system and sms_service.
        String cmd[] = {

            "cmd.tenant-service.update-tenant-graph-edge"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * remove_tenant_graph_edge
     */
    public static List removeTenantGraphEdge() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.tenant-service.remove-tenant-graph-edge"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * check_tenant_graph_edge
     */
    public static List checkTenantGraphEdge() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.tenant-service.check-tenant-graph-edge"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * send_by_token
     */
    public static List sendByToken() {
        List commandList = new ArrayList();
        // The thirdparty-push group has four factories in this class: send-by-token, query-data,
        // add-data and send.
        String cmd[] = {

            "cmd.thirdparty-push.send-by-token"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * do_graph_stream_transaction
     */
    public static List doGraphStreamTransaction() {
        List commandList = new ArrayList();
        // This name follows the same three-part "cmd.<service>.<command>" form as the other
        // tenant-service graph commands.
        String cmd[] = {

            "cmd.tenant-service.do-graph-stream-transaction"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * remove_tenant_graph_node
     */
    public static List removeTenantGraphNode() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.tenant-service.remove-tenant-graph-node"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * register_worker
     */
    public static List registerWorker() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.task_system.register-worker"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * heartbeat_worker
     */
    public static List heartbeatWorker() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.task_system.heartbeat-worker"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * login
     */
    public static List login() {
        List commandList = new ArrayList();
        // "cmd.login" has no service segment, so splitting it on dots yields two parts, not the
        // three that most names here yield.
        String cmd[] = {

            "cmd.login"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * generated_account_by_tel
     */
    public static List generateAccountByTel() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.accounts.generated-account-by-tel"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * query_worker_assigned_task
     */
    public static List queryWorkerAssignedTask() {
        List commandList = new ArrayList();
        // The command part here is "query-worker-assigned-task", which contains no dots, so the
        // name still splits into exactly three parts.
        String cmd[] = {

            "cmd.task_system.query-worker-assigned-task"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * get_current_time
     */
    public static List getCurrentTime() {
        List commandList = new ArrayList();
        // The misc group has only this one name in this class.
        String cmd[] = {

            "cmd.misc.get-current-time"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * worker_assigned_updated
     */
    public static List workerAssignedUpdated() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.task_system.worker-assigned-updated"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * update_worker_task_status
     */
    public static List updateWorkerTaskStatus() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.task_system.update-worker-task-status"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * query_account_info_by_accountId
     */
    public static List queryAccountInfoByAccountId() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.accounts.query-account-info-by-accountId"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * query_data
     */
    public static List queryPushData() {
        List commandList = new ArrayList();
        // The command part is the plain "query-data"; only the "thirdparty-push" segment ties it
        // to its service.
        String cmd[] = {

            "cmd.thirdparty-push.query-data"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * add_data
     */
    public static List addPushData() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.thirdparty-push.add-data"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * sendtext
     */
    public static List sendText() {
        List commandList = new ArrayList();
        // Like task_system, the sms_service segment uses an underscore; its two names are
        // "sendtext" and "verify".
        String cmd[] = {

            "cmd.sms_service.sendtext"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * logoff
     */
    public static List logoff() {
        List commandList = new ArrayList();
        // Like "cmd.login", "cmd.logoff" has only two dotted parts.
        String cmd[] = {

            "cmd.logoff"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * query_accounts_info_by_accountids
     */
    public static List queryAccountsInfoByAccountIds() {
        List commandList = new ArrayList();
        // This name uses the plural "accounts" inside the command part and lowercase "accountids",
        // unlike the single-id query above.
        String cmd[] = {

            "cmd.accounts.query-accounts-info-by-accountids"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * app-debug-dump
     */
    public static List debugDump() {
        List commandList = new ArrayList();
        // The segment "app" appears both as the service and as the start of the command part,
        // giving "cmd.app.app-debug-dump".
        String cmd[] = {

            "cmd.app.app-debug-dump"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * generated_account_by_apple_id
     */
    public static List generateAccountByAppleId() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.accounts.generated-account-by-apple-id"

        };

        // The loop runs once because the array has one element; an empty array would return an
        // empty list rather than null.
        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * verify
     */
    public static List verifySms() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.sms_service.verify"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * add_tenant_graph_edge
     */
    public static List addTenantGraphEdge() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.tenant-service.add-tenant-graph-edge"

        };

        // This and the next factory complete the tenant-service node and edge names: add, update,
        // remove and check for edges, and add and remove for nodes.
        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * add_tenant_graph_node
     */
    public static List addTenantGraphNode() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.tenant-service.add-tenant-graph-node"

        };

        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    
    
    
    /**
     * send
     */
    public static List sendPush() {
        List commandList = new ArrayList();
        String cmd[] = {

            "cmd.thirdparty-push.send"

        };

        // Same one-element copy as every other factory; the list returned holds only
        // "cmd.thirdparty-push.send".
        for (String s : cmd) {
            commandList.add(s);
        }
        return commandList;
    }

    


}
