// Stand-in for Fabric Loader's JUnit support: tests, the mod and the stand-ins load through the weaving loader.
package host;

import org.junit.platform.launcher.LauncherInterceptor;

public class WeaverInterceptor implements LauncherInterceptor {
    @Override
    public <T> T intercept(Invocation<T> invocation) {
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        thread.setContextClassLoader(Weaver.get());
        try {
            return invocation.proceed();
        } finally {
            thread.setContextClassLoader(previous);
        }
    }

    @Override
    public void close() {
    }
}
