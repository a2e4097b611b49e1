package com.ixrerex.droid.common;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import roboguice.util.Ln;

/**
 * Workflow abstraction for navigating between several activities, depending on results.
 * <p>
 * Workflow has a state-machine interface. First, a new {@link ControlFlow} must be created.
 * Then, an {@link #startFrom(Class)} method must be called to specify a starting activity of
 * the workflow. After that, the control flow can be started with {@link #start(Activity, Class)}
 * method.
 * <p>
 * A sequence of activities can then be specified using the
 * {@link #when(Class)} method.
 * For example, consider a control flow where first activity is DispatchActivity and both
 * exceptional and non-exceptional outcomes should navigate to another activity
 * ExceptionalHandlerActivity. The action is shown below:
 * <pre>
 * public MyControlFlow()
 * {
 *     startFrom(DispatchActivity.class);
 *     when(DispatchActivity.class).completes().thenForwardTo(ExceptionalHandlerActivity.class);
 * }
 * </pre>
 * <p>
 * Now, the workflow can be started from any other activity. Consider the following situation,
 * where MyActivity is intended to start the workflow:
 *
 * <pre>
 * public class MyActivity extends Activity implements OnClickListener
 * {
 *      protected void onCreate(...)
 *      {
 *          ...
 *      }
 *      
 *      private void invokeControlFlow()
 *      {
 *          ControlFlow.start(this, MyControlFlow.class);
 *      }
 *      
 *      public void onClick(final View v)
 *      {
 *          invokeControlFlow();
 *      }
 * }
 * </pre>
 * After the ControlFlow.start() method call, another activity, namely DispatchActivity will be
 * started.  This activity can then access the current control flow instance using the
 * {@link ControlFlow#from(Activity)}. After that there are two options available:
 * <ol>
 *   <li>If the DispatchActivity does not need to pass extra data to the next activity, call
 *       {@link ControlFlow#toNextStep(Context, Object...)}</li>
 *   <li>If DispatchActivity needs to pass extra data to the next activity, create an intent
 *       whose state is modified and call {@link ControlFlow#toNextStep(Context, Intent, Object...)} with
 *       that intent.</li>
 * </ol>
 *
 * Next activity can be derived using the {@link Condition}. The conditions are specified
 * in a flow, and then evaluated using the parameters passed to {@link ControlFlow#toNextStep(Context, Object...)}.
 * When a condition evaluates to true, the next activity is selected. If no condition matches,
 * the current activity is finished with {@link Activity#RESULT_OK}.
 *
 */
public abstract class ControlFlow {

	/**
	 * Interface for conditions specified for the flow.
	 *
	 */
	public interface Condition {
		/**
		 * Compute the condition.
		 * 
		 * @param params parameters.
		 * @return true or false.
		 */
		boolean compute(final Object... params);
	}
	
	/**
	 * The first flow class gets 1000, and each new class gets the next code. Guarded by the
	 * CONTROL_FLOW_MAP_TO_REQUEST_CODE lock.
	 */
	private static int nextRequestCode = 1000;
	
	/**
	 * Special parameter which can be passed to {@link ControlFlow#toNextStep(Context, Intent, Object...)} instead of
	 * a condition object. In this case, the given intent is used as is for starting the next Activity.
	 */
	public static final Object USE_INTENT_FILTER = "USE_INTENT_FILTER";
	
	/**
	 * Intent extra holding the flow class name, which from() uses to rebuild the flow in each
	 * started activity.
	 */
	private static final String CONTROL_FLOW_CLASS_NAME = ControlFlow.class.getName() + ".controlFlowClassName";
	
	/**
	 * Kept in step with the reverse map and filled only in the constructor: one code per flow
	 * class for the life of the process.
	 */
	private static final Map<Integer, Class<? extends ControlFlow>> REQUEST_CODE_TO_CONTROL_FLOW_MAP
		= new HashMap<Integer, Class<? extends ControlFlow>>();
	
	private static final Map<Class<? extends ControlFlow>, Integer> CONTROL_FLOW_MAP_TO_REQUEST_CODE
		= new HashMap<Class<? extends ControlFlow>, Integer>();
	
	/**
	 * Equal for every instance of the same subclass.
	 */
	private final int requestCode;

	/**
	 * {@link Activity} associated with the control flow. Bound in
	 * {@link ControlFlow#from(Activity)} method.
	 */
	private Activity activity;

	/**
	 * Specifies the initial {@link Activity} of the control flow.
	 */
	private Class<? extends Activity> initialActivity;

	/**
	 * Specifies the transitions from one Activity to another. The
	 * content of the map is populated through {@link #when(Class)} and used later
	 * when determining the next Activity.
	 */
	private final Map<Class<? extends Activity>, List<ConditionAndActivityPair>> transitionMap = new HashMap<Class<? extends Activity>, List<ConditionAndActivityPair>>();
	
	/**
	 * One candidate transition. Candidates are tried in the order they were added.
	 */
	private static class ConditionAndActivityPair {
		protected final Condition condition;

		protected final Class<? extends Activity> activityClass;

		/**
		 * ConditionAndActivityPair.
		 * 
		 * @param condition The condition.
		 * @param activityClass The activity class
		 */
		public ConditionAndActivityPair(final Condition condition, final Class<? extends Activity> activityClass) {
			this.condition = condition;
			this.activityClass = activityClass;
		}
	}

	/**
	 * Builder for activity transitions. Provides convenience methods for specifying conditions
	 * on the transitions.
	 *
	 */
	public class FlowBuilder {
		private final Class<? extends Activity> activityClass;
		
		/**
		 * Set by completes, completesWith or completesWithout. One of these must come before
		 * thenForwardTo, which records whatever is set here.
		 */
		private Condition condition;
		
		private final Condition alwaysTrue = new Condition() {
			public boolean compute(Object... params) {
				return true;
			}
		};

		/**
		 * Create a new FlowBuilder for a given activity class.
		 *
		 * @param activityClass the activity for which the flow has been built.
		 */
		protected FlowBuilder(final Class<? extends Activity> activityClass) {
			this.activityClass = activityClass;
		}

		/**
		 * Specify that the {@link Activity} completes.
		 *
		 * @return self-reference.
		 */
		public FlowBuilder completes() {
			return completesWith(alwaysTrue);
		}
		
		/**
		 * Specify that the {@link Activity} completes only if the
		 * condition is satisfied.
		 * @param condition the condition
		 * @return self-reference.
		 */
		public synchronized FlowBuilder completesWith(final Condition condition) {
			// A later call replaces the earlier condition. Only the last one before thenForwardTo
			// counts.
			this.condition = condition;
			return this;
		}
		
		/**
		 * Specify that the {@link Activity} completes only if the
		 * condition is not satisfied.
		 * @param condition the condition
		 * @return self-reference.
		 */
		public FlowBuilder completesWithout(Condition condition) {
			return completesWith(negate(condition));
		}

		/**
		 * The flows' short names for the same rules: always = completes, onlyIf = completesWith,
		 * unless = completesWithout, goTo = thenForwardTo.
		 */
		public FlowBuilder always() {
			return completes();
		}

		public FlowBuilder onlyIf(Condition condition) {
			return completesWith(condition);
		}

		public FlowBuilder unless(Condition condition) {
			return completesWithout(condition);
		}

		public void goTo(final Class<? extends Activity> nextActivity) {
			thenForwardTo(nextActivity);
		}

		/**
		 * Specify another {@link Activity} to which the current {@link Activity}
		 * flows to.
		 *
		 * @param nextActivity next activity to go
		 */
		public void thenForwardTo(final Class<? extends Activity> nextActivity) {
			// Appended in call order. toNextStep takes the first matching entry, so transitions
			// declared earlier take precedence.
			List<ConditionAndActivityPair> list = transitionMap.get(activityClass);
			if (list == null) {
				list = new ArrayList<ConditionAndActivityPair>();
				transitionMap.put(activityClass, list);
			}
			list.add(new ConditionAndActivityPair(condition, nextActivity));
		}
		
		/**
		 * Negate a condition (execute "when not").
		 * @param condition conditional to negate
		 * @return negated condition
		 */
		private Condition negate(final Condition condition) {
			return new Condition() {
				
				/**
				 * {@inheritDoc}.
				 * @see com.ixrerex.droid.common.ControlFlow.Condition#compute(java.lang.Object[])
				 */
				public boolean compute(Object... params) {
					return !condition.compute(params);
				}
			};
		}
	}
	/**
	 * Create a new control flow class.
	 */
	protected ControlFlow() {
		// The lock makes the check and the assignment one step, so concurrent first instances of a
		// class cannot get two codes.
		synchronized (CONTROL_FLOW_MAP_TO_REQUEST_CODE) {
			Class<? extends ControlFlow> controlFlowClass = getClass();
			// start() and from() also create instances. Only the first instance of a class takes a
			// new code.
			if (CONTROL_FLOW_MAP_TO_REQUEST_CODE.containsKey(controlFlowClass)) {
				requestCode = CONTROL_FLOW_MAP_TO_REQUEST_CODE.get(controlFlowClass);
			} else {
				requestCode = nextRequestCode++;
				REQUEST_CODE_TO_CONTROL_FLOW_MAP.put(requestCode, controlFlowClass);
				CONTROL_FLOW_MAP_TO_REQUEST_CODE.put(controlFlowClass, requestCode);
				Ln.i("%s registered to requestCode: %d", controlFlowClass, requestCode);
			}	
		}
		
	}

	/**
	 * Specify the starting activity of the control flow.
	 *
	 * @param initialActivity initial activity.
	 */
	public void startFrom(final Class<? extends Activity> initialActivity) {
		// Must be called in the subclass constructor, because start() reads it from a freshly
		// built instance.
		this.initialActivity = initialActivity;
	}

	/**
	 * Start specifying a transition from the given activity.
	 *
	 * @param activityClass current activity.
	 * @return {@link FlowBuilder} instance for specifying the target for the provided transition.
	 */
	protected FlowBuilder when(final Class<? extends Activity> activityClass) {
		return new FlowBuilder(activityClass);
	}

	/**
	 * Get the request code used to access the control flow.
	 *
	 * @return request code.
	 */
	public int getRequestCode() {
		return requestCode;
	}
	
	/**
	 * Get the initial activity class.
	 *
	 * @return initial activity.
	 */
	public Class<? extends Activity> getInitialActivity() {
		return initialActivity;
	}

	/**
	 * Start a control flow. Starts the initial activity specified for the control flow
	 * and also takes care about invoking the control flow from that given activity.
	 * 
	 * Calls {@link #start(Activity, Class, Intent)} with {@code null} intent.
	 *
	 * @param activity from activity to start the control flow from
	 * @param controlFlowClass control flow
	 */
	public static void start(final Activity activity, final Class<? extends ControlFlow> controlFlowClass) {
		start(activity, controlFlowClass, null);
	}
	
	/**
	 * Start a control flow with an initial intent. Starts the initial activity specified for the control flow
	 * and also takes care about invoking the control flow from that given activity.
	 *
	 * @param activity from activity to start the control flow from
	 * @param controlFlowClass control flow
	 * @param initialIntent intent to start the activity with (merged with flow-control intent)
	 */
	public static void start(final Activity activity, final Class<? extends ControlFlow> controlFlowClass, Intent initialIntent) {
		try {
			Ln.i("startActivity(%s, %s)", activity, controlFlowClass);
			// Created reflectively, so the subclass needs a public no-arg constructor that
			// declares its transitions. Failures surface as RuntimeException.
			ControlFlow controlFlow = controlFlowClass.newInstance();
			Class<? extends Activity> controlFlowActivity = controlFlow.getInitialActivity();
			int requestCode = controlFlow.getRequestCode();
			Ln.i(">>>> initialActivity: %s, requestCode: %d", controlFlowActivity, requestCode);
			final Intent intent = new Intent(activity, controlFlowActivity);
			// Lets from() in the started activity find this flow.
			intent.putExtra(CONTROL_FLOW_CLASS_NAME, controlFlowClass.getName());
			if (initialIntent != null) {
				// With flags 0, fillIn keeps this intent's component. Action and data are copied
				// only where unset here, and initialIntent's extras are merged in.
				intent.fillIn(initialIntent, 0);
			}
			// All steps share this code, so the caller can match the result with findRequestCode.
			activity.startActivityForResult(intent, requestCode);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Access the ControlFlow instance associated with the activity. Should be called
	 * from the activity to bind the control flow, for example, in onCreate() method.
	 *
	 * @param activity the activity used for accessing the intent.
	 * @return ControlFlow instance.
	 * @throws RuntimeException if the system cannot find user worfklow attached
	 *         to initial Activity.Intent using CONTROL_FLOW_CLASS_NAME tag.
	 */
	public static ControlFlow from(final Activity activity) {
		try {
			Intent intent = activity.getIntent();
			// Missing when the activity was not started through a flow. The lookup then fails and
			// surfaces as RuntimeException.
			String controlFlowClassName = intent.getStringExtra(CONTROL_FLOW_CLASS_NAME);
			Class<? extends ControlFlow> controlFlowClass
				= (Class<? extends ControlFlow>) Class.forName(controlFlowClassName);
			// Each call builds a new instance. Transitions come from the constructor, and only the
			// activity binding is per instance.
			ControlFlow controlFlow = controlFlowClass.newInstance();
			controlFlow.activity = activity;
			return controlFlow;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Find the request code to a ControlFlow.
	 * 
	 * @param controlFlowClass the control flow class
	 * @return request code.
	 * @throws RuntimeException if the flow is not registered.
	 */
	public static int findRequestCode(final Class<? extends ControlFlow> controlFlowClass) {
		// A class is registered only after it has been instantiated once in this process.
		if (!CONTROL_FLOW_MAP_TO_REQUEST_CODE.containsKey(controlFlowClass)) {
			throw new RuntimeException("ControlFlow not registered: " + controlFlowClass);
		}
		return CONTROL_FLOW_MAP_TO_REQUEST_CODE.get(controlFlowClass);
	}

    /**
     * Move control to the next step.
     *
     * @throws IllegalStateException
     *        when call is not made from activity associated with the control flow.
     * @throws RuntimeException when next activity class cannot be found
     */
    public void toNextStep() {
        // Uses the bound activity as context and passes no results, so only conditions that accept
        // an empty array can match.
        toNextStep(activity);
    }
	
	/**
	 * Move control to the next step.
	 *
	 * @param context context to use for instantiating the activity
	 * @param results results that need to be evaluated to determine the next activity. They
	 *        also need to be ordered in the same order as the activity was specified.
	 * @throws IllegalStateException when call is not made from activity associated with the control flow.
	 * @throws RuntimeException when next activity class cannot be found
	 */
	public void toNextStep(final Context context, final Object... results) {
		toNextStep(context, new Intent(), results);
	}

	/**
	 * Move control to the next step.
	 * <p>
	 * <b>Note:</b> When an explicit Intent is provided (with a populated {@link ComponentName}),
	 * the results won't be evaluated.
	 *
	 * @param context context to use for instantiating the activity
	 * @param intent intent to set next activity on
	 * @param results results that need to be evaluated to determine the next activity. They
	 *        also need to be ordered in the same order as the activity was specified.
	 * @throws IllegalStateException when call is not made from activity associated with the control flow
	 * @throws RuntimeException when next activity class cannot be found
	 */
	public void toNextStep(final Context context, final Intent intent, final Object... results) {
		Ln.i("toNextStep(%s, %s)", intent, Arrays.toString(results));
	    // Only from() sets activity, so a flow built any other way cannot advance.
	    if (activity == null) {
	        throw new IllegalStateException("ControlFlow must have been retrevied by ControlFlow.for_()");
	    }
	    Class<? extends Activity> nextActivity = null;
	    // USE_INTENT_FILTER anywhere in results sends the intent as given. No transition is
	    // evaluated and the current activity is not finished.
	    if (Arrays.asList(results).contains(USE_INTENT_FILTER)) {
	    	Ln.i(">>>> using the intent for starting the next Activity...");
	    	// Copied so the caller's intent is not changed by putExtra.
	    	final Intent copiedIntent = new Intent(intent);
	    	copiedIntent.putExtra(CONTROL_FLOW_CLASS_NAME, getClass().getName());
	    	activity.startActivityForResult(copiedIntent, requestCode);
	    } else {
	    	// try a component mapping
	    	final ComponentName component = intent.getComponent();
	    	if (component != null) {
	    		final String nextActivityName = component.getClassName();
	    		Ln.i(">>>> explicit next activity: %s", nextActivityName);
	            try {
	                // The component class must be loadable in this process; ClassNotFoundException
	                // is wrapped.
	                nextActivity = (Class<? extends Activity>) Class.forName(nextActivityName);
	            } catch (ClassNotFoundException e) {
	                throw new RuntimeException(e);
	            }
	    	} else {
	    		// Keyed on the exact runtime class, so a subclass of a registered activity finds
	    		// no transitions.
	    		final List<ConditionAndActivityPair> transitions = transitionMap.get(activity.getClass());
	    		if (transitions != null) {
	    			for (ConditionAndActivityPair pair : transitions) {
	    				// The first pair whose condition accepts the results wins; the rest are
	    				// not evaluated.
	    				if (pair.condition.compute(results)) {
	    					nextActivity = pair.activityClass;
	    					break;
	    				}
	    			}
	    		}
	    	}
	        // With no match the flow ends: the current activity finishes with RESULT_OK and
	        // control returns to its starter.
	        if (nextActivity == null) {
	        	Ln.i(">>>> it was the final step, calling finish()...");
	            activity.setResult(Activity.RESULT_OK);
	            activity.finish();
	        } else {
	        	Ln.i(">>>> next Activity is: %s", nextActivity);
        		Intent copiedIntent = new Intent(intent);
        		// setClass replaces any component. The copy keeps the caller's extras and is
        		// tagged again so the next activity can call from().
        		copiedIntent.setClass(context, nextActivity);
        		copiedIntent.putExtra(CONTROL_FLOW_CLASS_NAME, getClass().getName());
        		activity.startActivityForResult(copiedIntent, requestCode);
	        }
	    }
	}
}
