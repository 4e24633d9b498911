/*
 * Wraps a bean in a dynamic proxy that retries each interface call when it fails with a locking or
 * rollback error. generateProxy builds the proxy around a given object or one looked up through
 * ClassToXML, and marks it with ProxyIdentifier so it is not wrapped twice. The handler's invoke
 * calls the target reflectively up to five times, with randomized and growing delays between
 * attempts. It classifies each failure by searching the cause chain, and logs nested call timings
 * per thread through a shared indentation map.
 */
package com.velsanix.tools;

import com.velsanix.exceptions.ServiceUnavailableException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.ejb.EJBTransactionRolledbackException;
import javax.persistence.OptimisticLockException;
import javax.persistence.RollbackException;

import org.hibernate.exception.GenericJDBCException;
import org.hibernate.exception.LockAcquisitionException;

public class BeanProxy {

	/**
	 * Marker interface added to every generated proxy, so generateProxy can tell its own proxies
	 * from other dynamic proxies.
	 */
	interface ProxyIdentifier {
	}

	/**
	 * Handler behind one proxy; holds the wrapped target and the interface type whose simple name
	 * appears in the log lines.
	 */
	static class MyInvocationHandler implements InvocationHandler {

		Object underlyingClass;
		Class clazz;

		public MyInvocationHandler(Object underlyingClass, Class clazz) {
			this.underlyingClass = underlyingClass;
			this.clazz = clazz;
		}

		/**
		 * Logs a throwable at FINER, then recurses into getCause and, when the class has a
		 * no-argument getCausedByException method, into that result. The prefix grows by ".c" or
		 * ".ce" so the log shows the path, e.g. "optimistic.c.ce". Recursion stops at null, which
		 * is still logged once. A missing method ends that branch quietly; other reflection
		 * failures are logged.
		 */
		void dumpEx(Throwable ex, String prefix) {
			VidiLogger.log(this, Level.FINER, prefix + " is " + ex);
			if (ex != null) {
				try {
					dumpEx(ex.getCause(), prefix + ".c");
					Class[] noArgs = new Class[0];
					dumpEx((Throwable) ex.getClass().getMethod("getCausedByException", noArgs).invoke(ex), prefix + ".ce");
				} catch (NoSuchMethodException e) {
				} catch (SecurityException e) {
                    VidiLogger.log(this, e);
                } catch (IllegalAccessException e) {
                    VidiLogger.log(this, e);
                } catch (IllegalArgumentException e) {
                    VidiLogger.log(this, e);
                } catch (InvocationTargetException e) {
                    VidiLogger.log(this, e);
                }
			}

		}

		<T extends Throwable> T getException(Class<T> theclass, Throwable ex) {
			// Depth-first search for the first throwable that is an instance of theclass: the
			// throwable itself, then its getCause chain, then the reflective getCausedByException
			// branch. Returns null when nothing matches, and reflection failures end a branch
			// without error.
			if (ex == null) {
				return null;
			}
			if (theclass.isAssignableFrom(ex.getClass())) {
				return (T) ex;
			} else {
				T cause = getException(theclass, ex.getCause());
				if (cause != null) {
					return cause;
				}
				Class[] noArgs = new Class[0];
				try {
					return getException(theclass, (Throwable) ex.getClass().getMethod("getCausedByException", noArgs).invoke(ex));
				} catch (IllegalAccessException e) {
				} catch (IllegalArgumentException e) {
				} catch (InvocationTargetException e) {
				} catch (NoSuchMethodException e) {
				} catch (SecurityException e) {
                }
			}
			return null;
		}

		/**
		 * Decides whether a failure is worth retrying, checking the whole chain in this order:
		 * optimistic lock, persistence rollback, JTA rollback, lock acquisition, JDBC deadlock,
		 * EJB rollback. The two rollback types count only when they carry no cause, so a rollback
		 * caused by another error falls through to the later checks.
		 */
		boolean isLockingException(Throwable ex) {
			OptimisticLockException oex = getException(OptimisticLockException.class, ex);
			if (oex != null) {
				dumpEx(oex, "optimistic");
				return true;
			}
			RollbackException rbex = getException(RollbackException.class, ex);
			if (rbex != null) {
				dumpEx(rbex, "persistence-rollback");
				if (rbex.getCause() == null) {
					return true;
				}
			}

			javax.transaction.RollbackException trbex = getException(javax.transaction.RollbackException.class, ex);
			if (trbex != null) {
				dumpEx(trbex, "transaction-rollback");
				if (trbex.getCause() == null) {
					return true;
				}
			}

			LockAcquisitionException lex = getException(LockAcquisitionException.class, ex);
			if (lex != null) {
				dumpEx(lex, "lock-acquisition");
				return true;
			}
			
			// A generic JDBC error counts only when its SQLState marks a deadlock.
			GenericJDBCException jdbcException = getException(GenericJDBCException.class, ex);
			if (jdbcException != null && isDeadlock(jdbcException)) {
				return true;
			}
			
			// Last resort walks only the causes below ex, not ex itself, logging each class at
			// SEVERE. It accepts an EJBTransactionRolledbackException anywhere in that chain.
			Throwable tex = ex;
			while (tex.getCause() != null) {
				tex = tex.getCause();
                VidiLogger.log(this, Level.SEVERE, "Looking for rollback: " + tex.getClass().getCanonicalName());
				if (tex instanceof EJBTransactionRolledbackException) {
                    VidiLogger.log(this, Level.SEVERE, "Found rollback!");
					return true;
				}
			}

			return false;
		}

		/**
		 * Compares the SQLState with the PostgreSQL deadlock code; a null state gives false.
		 */
		private boolean isDeadlock(GenericJDBCException ex) {
			String error = ex.getSQLState();
			if ("40P01".equals(error)) { // Postgres deadlock code
				return true;
			}
			return false;
		}

        /**
         * Per-thread nesting depth, used to indent the log lines of proxy calls made inside other
         * proxy calls. It is static, so every handler shares it, and access is guarded by
         * synchronizing on the map itself.
         */
        final static Map<Thread,Integer> indentMap = new HashMap<Thread,Integer>();

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Builds the log prefix from "-->" plus the thread name, padded with spaces to 40
            // characters; thread "main" gives "-->main" plus 33 spaces. One extra space is then
            // added per unit of the current depth.
            Thread t = Thread.currentThread();
            String indentString = "-->" + t.getName();
            while (indentString.length() < 40) {
                indentString = indentString + " ";
            }
            
            Integer indent = 0;
            synchronized(indentMap) {
                indent =indentMap.get(t);
                if (indent == null) indent = 0;
                for (int i = 0; i < indent; i++) {
                    indentString = indentString + " ";
                }
                // Each nested call adds 4 to the thread's depth, so a second-level call is
                // indented 4 more spaces.
                indentMap.put(t, indent + 4);
            }

			String name = clazz.getSimpleName();
			String methodname = method.getName();
            long start = System.currentTimeMillis();
            boolean ok = false;
			// Declared outside the loop so the finally block can report which attempt ended the
			// call.
			int i = 0;
            if (VidiLogger.isLoggable(this, Level.FINE)) {
                VidiLogger.log(this, Level.FINE, indentString + "INVOCATION OF " + clazz.getSimpleName() + " " + methodname + "  STARTED");
            }

            try {

                Throwable lastEx = null;

                // Up to five attempts, with a random delay before attempts 2 to 5. Any failure
                // that isLockingException rejects is rethrown at once without further attempts.
                for (i=0; i < 5; i++) {
                    if (i > 0) {
                        delayBeforeRetry(i);
                    }
                    VidiLogger.log(BeanProxy.class, Level.FINEST, "Invoking " + method.getName() + " on " + underlyingClass.getClass().getSimpleName());
                    try {
                        Object rc = method.invoke(underlyingClass, args);
                        ok = true;
                        return rc;
                    } catch (InvocationTargetException ex) {
                        dumpEx(ex, "invocationtargetexception");
                        if (ex.getCause() != null) {
                            lastEx = ex.getCause();
                        } else {
                            lastEx = ex;
                        }
                        if (!isLockingException(ex)) {
                            throw lastEx; // Re-throw the relevant exception
                        } else {
                            VidiLogger.log(this, Level.SEVERE, "Caught locking exception " + i);
                        }

                    } catch (Throwable ex) {
                        dumpEx(ex, "exception");
                        lastEx = ex;
                        if (!isLockingException(ex)) {
                            throw ex; // Re-throw the relevant exception
                        } else {
                            VidiLogger.log(this, Level.SEVERE, "Caught locking exception " + i);
                        }
                    }

                }

                // Reached after five locking failures; the last underlying failure is wrapped so
                // callers see the service as unavailable.
                if (i == 5) {
                    throw new ServiceUnavailableException(lastEx);
                }
                throw lastEx;
            } finally {
                long stop = System.currentTimeMillis();

                // ITERATION is the zero-based attempt that returned or threw, or 5 when every
                // attempt failed.
                VidiLogger.log(this, Level.FINE, indentString + "INVOCATION OF " + name + " " + methodname + "  TOOK " + (stop-start) + " MILLISECONDS. OK: " + ok + " ITERATION: " + i);

                synchronized(indentMap) {
                    indentMap.put(t, indent - 4);
                }
                
            }
		}
		
		/**
		 * Waits a random time below 1000 × (2^retry − 1) ms: up to 1 s before attempt 2, 3 s
		 * before attempt 3, 7 s before attempt 4 and 15 s before attempt 5.
		 */
		private void delayBeforeRetry(int currentRetry) {
			int delay = (int) (1000.0 * Math.random() * (Math.pow(2., currentRetry) - 1.));
			try {
				VidiLogger.log(this, "Delaying for " + delay + " ms before retrying");
				Thread.sleep(delay);
			} catch (InterruptedException ex) {
			}
		}
	}

    /**
     * Same as the two-argument form with no base, so the bean is looked up through ClassToXML.
     */
    public static <T> T generateProxy(Class<T> theClass) {
        return generateProxy(theClass, null);
    }

	/**
	 * Returns a proxy implementing theClass that forwards to base through MyInvocationHandler;
	 * theClass must be an interface for Proxy to accept it. An object that is already one of these
	 * proxies is returned as is. Reflection failures while building the proxy are logged and give
	 * null.
	 */
	public static <T> T generateProxy(Class<T> theClass, T base) {
		try {
            if (base == null) {
                base = (T)ClassToXML.getBean(theClass);
            }
            if (Proxy.isProxyClass(base.getClass()) && (base instanceof ProxyIdentifier) ) {
                VidiLogger.log(BeanProxy.class, Level.FINER, "This is already a proxy class: " + theClass.getCanonicalName());
                return base;
            }
            
			InvocationHandler handler = new MyInvocationHandler(base, theClass);
			// The proxy also implements ProxyIdentifier, which is what the check above detects on
			// later calls.
			Class proxyClass = Proxy.getProxyClass(theClass.getClassLoader(), theClass, ProxyIdentifier.class);
			return (T)proxyClass.getConstructor(InvocationHandler.class).newInstance(handler);
        } catch (InstantiationException ex) {
            VidiLogger.log(BeanProxy.class, ex);
        } catch (IllegalAccessException ex) {
            VidiLogger.log(BeanProxy.class, ex);
        } catch (IllegalArgumentException ex) {
            VidiLogger.log(BeanProxy.class, ex);
        } catch (InvocationTargetException ex) {
            VidiLogger.log(BeanProxy.class, ex);
        } catch (NoSuchMethodException ex) {
            VidiLogger.log(BeanProxy.class, ex);
        } catch (SecurityException ex) {
            VidiLogger.log(BeanProxy.class, ex);
		}
		return null;
	}
}
