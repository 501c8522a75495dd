/*
 * Holds plain event payload classes: an empty marker for a successful registration, a department
 * code with its name, and a list position paired with a doctor name.
 */
package com.lanrelor.basichosptial;

public final class Events {

	public static class RegisterSuccessEvent {

	}

	// 选择科室后回传
	public static class RegisterDepartEvent {

		public String dept_code;
		public String dept_name;

		public RegisterDepartEvent() {

		}

		public RegisterDepartEvent(String dept_code, String dept_name) {
			this.dept_code = dept_code;
			this.dept_name = dept_name;
		}

	}

	// 更新医生名字
	public static class OnUpdateDoctorEvents {

		public int position;
		public String doctor_name;

		public OnUpdateDoctorEvents() {

		}

		/**
		 * The position is stored exactly as given, with no range check.
		 */
		public OnUpdateDoctorEvents(int position, String doctor_name) {
			this.position = position;
			this.doctor_name = doctor_name;

		}

	}
}
