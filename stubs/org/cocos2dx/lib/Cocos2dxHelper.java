// Stand-in for the Cocos engine's Cocos2dxHelper (the engine is not built here): with no GL thread, runs the task at once.
package org.cocos2dx.lib;

public final class Cocos2dxHelper {
    public static void runOnGLThread(Runnable task) {
        task.run();
    }
}
