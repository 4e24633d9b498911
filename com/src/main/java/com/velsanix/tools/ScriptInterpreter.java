/*
 * Wraps a Rhino JavaScript context and scope so Java code can run scripts, expose Java objects to
 * them and convert values in both directions. The first construction installs a global
 * TimedContextFactory holding a static SecureShutter; each instance then enters a context on the
 * constructing thread and binds a logger object. Because the shutter is static, whitelistClass and
 * whitelistPackage widen access for every interpreter in the JVM, not just the one they are called
 * on. Script errors and timeouts from evaluate come back as InvalidInputException carrying the
 * script's message.
 */
package com.velsanix.tools;

import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.json.JsonParser;

/**
 * Allows execution of Javascript from Java.  Will catch runaway scripts and terminate them.
 */
public class ScriptInterpreter {
    private Context context;
    private Scriptable scope;

    public class LogTest {
        public void log(String log) {
            VidiLogger.log(this, log);
        }
    }

    private static SecureShutter secureShutter;
    private JsonParser jsonParser;

    public ScriptInterpreter() {
        // init must run before Context.enter so the entered context comes from the timed,
        // shuttered factory rather than Rhino's default one.
        init();
        context = Context.enter();

        scope = context.initStandardObjects();
        jsonParser = new JsonParser(context, scope);
        // LogTest is whitelisted before it is wrapped, since addObject turns a wrapping failure
        // into ForbiddenException; scripts then call logger.log("text").
        whitelistClass(LogTest.class);

        try {
            addObject(new LogTest(), "logger");
        } catch (RequestException ex) {
            VidiLogger.log(this, "Could not create logger: " + ex);
        }
    }

    /**
     * The global factory can only be set once, so this runs on the first construction only.
     * Scripts are limited to 3000 ms by TimedContextFactory, which also gives every context it
     * makes, on any thread, the shutter (a ClassShutter is set per Context).
     */
    private synchronized static void init() {
        if (secureShutter == null) {
            secureShutter = new SecureShutter();
            ContextFactory.initGlobal(new TimedContextFactory(3000, secureShutter));
        }
    }

    public void whitelistPackage(Package p) {
        secureShutter.whitelistPackage(p);
    }

    public void whitelistClass(Class c) {
        secureShutter.whitelistClass(c);
    }

    public void addObject(Object object, String identifier) throws RequestException {
        try {
            // An EvaluatorException raised while wrapping or storing the object is reported as
            // ForbiddenException.
            Object scriptObject = Context.javaToJS(object, scope);
            ScriptableObject.putProperty(scope, identifier, scriptObject);
        } catch (EvaluatorException ex) {
            throw new ForbiddenException("script", "Cannot access the specified type");
        }
    }

    public <T> T evaluate(Class<T> type, String script) throws RequestException {
        Object result = evaluate(script);
        // The class must match exactly: a subclass of type, or a number boxed as another class, is
        // rejected.
        if (result.getClass().equals(type)) {
            return (T) result;
        } else {
            throw new InvalidInputException("script", "Result is of an unexpected type: " + result);
        }
    }

    public Object evaluate(String script) throws RequestException {
        try {
            Object result = context.evaluateString(scope, script, "script", 1, null);

            // Java objects passed in through addObject come back wrapped; unwrapping returns the
            // original Java instance instead of Rhino's wrapper.
            if (result instanceof NativeJavaObject)
                result = ((NativeJavaObject) result).unwrap();

            return result;
        } catch (ScriptTimeoutException ex) {
            throw new InvalidInputException("script", ex.getMessage());
        } catch (EvaluatorException ex) {
            VidiLogger.log(this, ex);
            throw new InvalidInputException("script", ex.getMessage());
        } catch (EcmaError ex) {
            VidiLogger.log(this, ex);
            throw new InvalidInputException("script", ex.getMessage());
        }
    }

    public Object evaluateJSON(String jsonObject) throws JsonParser.ParseException {
        // Null or empty input yields null rather than a parse error; otherwise a fresh parser
        // bound to this context and scope builds the Rhino value.
        if (jsonObject == null || jsonObject.isEmpty())
            return null;

        return new JsonParser(context, scope).parseValue(jsonObject);
    }

    /**
     * Parse an XML string into a dynamically accessible object.
     */
    public Scriptable evaluateXML(String xmlString) {
        if (xmlString == null || xmlString.isEmpty())
            return null;
        // Strip the XML declaration before parsing.
        xmlString = xmlString.replaceFirst("^<\\?xml[^\\?]*\\?>", "");
        // For example "<?xml version="1.0"?><a>1</a>" is reduced to "<a>1</a>" before being passed
        // to the script XML constructor.
        return context.newObject(scope, "XML", new Object[]{xmlString});
    }

    public Object toJSON(ScriptableObject object) {
        // Serializes through Rhino's JSON.stringify with no replacer and no indent, giving compact
        // JSON.
        return NativeJSON.stringify(context, scope, object, null, null);
    }

    public Object javaToJS(Object value) {
        return Context.javaToJS(value, scope);
    }

    public Object jsToJava(Object value, Class<?> desiredType) {
        return Context.jsToJava(value, desiredType);
    }
}
