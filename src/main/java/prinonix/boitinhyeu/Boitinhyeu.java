/*
 * Holds one reading as a Serializable value that can travel in an Intent extra: the two names, the
 * two birth years in int and text form, and five text sections, each paired with an int score.
 * Main fills it from MyDatabase.boitinhyeu, sets both int years from the pickers, and passes it
 * under the key "result" to Result. The score fields feed tongdiem, and the tests read the total
 * back from the screen and the share text as a mark out of 10.
 */
package prinonix.boitinhyeu;

import java.io.Serializable;

// One reading: the two people and the five sections, each scored out of 2.
public class Boitinhyeu implements Serializable {

	/**
	 * A number from 1 to 10 that MyDatabase.boitinhyeu derives from the letter scores of both
	 * names; the tests expect 8 for the names An and Vy.
	 */
	private int baivinh;
	private String namemale;
	private String namefemale;
	/**
	 * Birth year as an int. Main sets it from the male picker after the database call, so it
	 * always matches the picker value used in the query.
	 */
	private int datemale;
	private int datefemale;
	/**
	 * Text form of the year, kept apart from the int in datemale.
	 */
	private String yearmale;
	private String yearfemale;
	private String mangmale;
	private String mangfemale;
	private String nguhanh;
	/**
	 * Each diem field is the score for the text field declared just above it; the test reads every
	 * section's score as one digit over 2.
	 */
	private int diemnguhanh;
	private String banmenh;
	private int diembanmenh;
	private String quedich;
	private int diemquedich;
	private String canchi;
	private int diemcanchi;
	private String boikieu;
	private int diemboikieu;

	/**
	 * With five scores of 0 to 2 each, the sum runs from 0 to 10. The test reading gives 7, which
	 * appears as "Tổng điểm là: 7" and as 7/10 in the share text.
	 */
	public int tongdiem() {
		return diemnguhanh + diembanmenh + diemquedich + diemcanchi + diemboikieu;
	}

	public int getBaivinh() { return baivinh; }
	public void setBaivinh(int baivinh) { this.baivinh = baivinh; }
	public String getNamemale() { return namemale; }
	public void setNamemale(String namemale) { this.namemale = namemale; }
	public String getNamefemale() { return namefemale; }
	public void setNamefemale(String namefemale) { this.namefemale = namefemale; }
	public int getDatemale() { return datemale; }
	public void setDatemale(int datemale) { this.datemale = datemale; }
	public int getDatefemale() { return datefemale; }
	public void setDatefemale(int datefemale) { this.datefemale = datefemale; }
	public String getYearmale() { return yearmale; }
	public void setYearmale(String yearmale) { this.yearmale = yearmale; }
	public String getYearfemale() { return yearfemale; }
	public void setYearfemale(String yearfemale) { this.yearfemale = yearfemale; }
	public String getMangmale() { return mangmale; }
	public void setMangmale(String mangmale) { this.mangmale = mangmale; }
	public String getMangfemale() { return mangfemale; }
	public void setMangfemale(String mangfemale) { this.mangfemale = mangfemale; }
	public String getNguhanh() { return nguhanh; }
	public void setNguhanh(String nguhanh) { this.nguhanh = nguhanh; }
	public int getDiemnguhanh() { return diemnguhanh; }
	public void setDiemnguhanh(int diemnguhanh) { this.diemnguhanh = diemnguhanh; }
	public String getBanmenh() { return banmenh; }
	public void setBanmenh(String banmenh) { this.banmenh = banmenh; }
	public int getDiembanmenh() { return diembanmenh; }
	public void setDiembanmenh(int diembanmenh) { this.diembanmenh = diembanmenh; }
	public String getQuedich() { return quedich; }
	public void setQuedich(String quedich) { this.quedich = quedich; }
	public int getDiemquedich() { return diemquedich; }
	public void setDiemquedich(int diemquedich) { this.diemquedich = diemquedich; }
	public String getCanchi() { return canchi; }
	public void setCanchi(String canchi) { this.canchi = canchi; }
	public int getDiemcanchi() { return diemcanchi; }
	public void setDiemcanchi(int diemcanchi) { this.diemcanchi = diemcanchi; }
	public String getBoikieu() { return boikieu; }
	public void setBoikieu(String boikieu) { this.boikieu = boikieu; }
	public int getDiemboikieu() { return diemboikieu; }
	public void setDiemboikieu(int diemboikieu) { this.diemboikieu = diemboikieu; }
}
