/*
 * Runs each test class under Robolectric with the local backend server started in the constructor
 * and reset before every test method. The server's package is left out of the sandbox class
 * loader, so tests and the server see the same classes.
 */
package development.stayfriends.de.stayfriendsapp;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import backend.BackendServer;

/**
 * Robolectric as the app's host, with the backend replacement (stubs/backend) running on this machine.
 * The server starts once per JVM before the Application is created, so AppProperties reads its address
 * from sf.backend.url; its classes stay outside the sandbox, so tests and the server share one state, which
 * every test starts from the seed.
 */
public class AppTestRunner extends RobolectricTestRunner {

    /**
     * JUnit builds one runner per test class, so the start call runs before any test's sandbox
     * creates the Application.
     */
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        BackendServer.start();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The reset runs before super.beforeTest, so the server holds the seed again before the
        // sandbox sets up the Application and sends its first requests.
        BackendServer.reset();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Builds on the default class loader configuration and adds two exclusions: the backend
        // package, loaded by the plain class loader so the server is shared, and a per-test class
        // name.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend")
                // a name of no class, unique per test: each test gets a sandbox of its own, so the app's
                // static state (SfApplication, the data managers) starts afresh as on a new process
                .doNotAcquireClass(method.getDeclaringClass().getName() + "#" + method.getName())
                .build();
    }
}
