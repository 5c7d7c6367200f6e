/*
 * Integer node identifiers 10001 to 10006. Each name ends with the identifier's last digit and is
 * marked remote or native.
 */
package com.zendevo.constants;

public class OperationConstants {
    // 节点
    public static class Nodes {
        public static final int NODE_REMOTE_1 = 10001;
        public static final int NODE_REMOTE_2 = 10002;
        public static final int NODE_NATIVE_3 = 10003;
        public static final int NODE_NATIVE_4 = 10004;
        public static final int NODE_REMOTE_5 = 10005;
        public static final int NODE_REMOTE_6 = 10006;
    }
}
