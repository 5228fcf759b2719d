/*
 * Computes a love-compatibility reading for two people from their names and birth years, reading
 * texts and scores from a bundled SQLite database. boitinhyeu drives the work: it takes the last
 * word of each name with getName, strips its accents with ConvertString, sums letter values with
 * getScoreName and folds the sum into a number from 1 to 10. It also counts the full names with
 * xulyten and maps the two counts to a hexagram id with getidquedich. The birth-year pair selects
 * one row of the boitinhyeu table, whose ids are resolved through getDataField against the lookup
 * tables, and the results are gathered into a Boitinhyeu object.
 */
package prinonix.boitinhyeu;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class MyDatabase extends SQLiteAssetHelper{

	/**
	 * SQLiteAssetHelper opens the database of this name from the packaged assets instead of
	 * creating an empty one.
	 */
	private static final String DATABASE_NAME = "boitinhyeu.db";
	private static final int DATABASE_VERSION = 1;
	/**
	 * Ordered to be indexed by year % 10 and year % 12, so position 0 holds the stem for years
	 * ending in 0 and the branch for years divisible by 12.
	 */
	String[] can = {"Canh","Tân","Nhâm","Quý","Giáp","Ất","Bính","Đinh","Mậu","Kỉ"};
	String[] chi = {"Thân","Dậu","Tuất","Hợi","Tý","Sửu","Dần","Mão","Thìn","Tỵ","Ngọ","Mùi"};
	private String _TAG = "BoiTinhYeu";


	/**
	 * Each array holds the accented lowercase forms of one base letter; their order inside charact
	 * fixes the index ranges that GetAlterChar maps back to plain letters.
	 */
	private char[] charA = {'à', 'á', 'ạ', 'ả', 'ã', 'â', 'ầ', 'ấ', 'ậ', 'ẩ', 'ẫ', 'ă', 'ằ', 'ắ', 'ặ', 'ẳ', 'ẵ'};
	private char[] charE = {'ê', 'ề', 'ế', 'ệ', 'ể', 'ễ', 'è', 'é', 'ẹ', 'ẻ', 'ẽ'};
	private char[] charI = {'ì', 'í', 'ị', 'ỉ', 'ĩ'};
	private char[] charO = {'ò', 'ó', 'ọ', 'ỏ', 'õ', 'ô', 'ồ', 'ố', 'ộ', 'ổ', 'ỗ', 'ơ', 'ờ', 'ớ', 'ợ', 'ở', 'ỡ'};
	private char[] charU = {'ù', 'ú', 'ụ', 'ủ', 'ũ', 'ư', 'ừ', 'ứ', 'ự', 'ử', 'ữ'};
	private char[] charY = {'ỳ', 'ý', 'ỵ', 'ỷ', 'ỹ'};
	private char[] charD = {'đ',' '};

	/**
	 * Concatenation of the arrays above, 68 characters in all: a at 0–16, e at 17–27, i at 28–32,
	 * o at 33–49, u at 50–60, y at 61–65, 'đ' at 66 and space at 67.
	 */
	String charact = String.valueOf(charA,0,charA.length)+String.valueOf(charE,0,charE.length)+String.valueOf(charI,0,charI.length)+String.valueOf(charO,0,charO.length)+String.valueOf(charU,0,charU.length)+String.valueOf(charY,0,charY.length)+String.valueOf(charD,0,charD.length);

	/**
	 * A linear search of charact finds the character, and its position picks the plain letter. A
	 * character not found leaves index at 68, past every range, so it is returned unchanged; space
	 * is handled by the early return before the search.
	 */
	private char GetAlterChar(char inputChar){
		int index = 0;
		if(inputChar==' ')
			return ' ';
		while (index < charact.length() && charact.charAt(index) != inputChar)
		{
			index++;
		}

		if(index >= 0 && index <= 67){

			if(index == 66)
				return 'd';
			if(index >= 0 && index <= 16)
				return 'a';
			//E,e
			if(index >= 17 && index <= 27)
				return 'e';
			//I,i
			if(index >= 28 && index <= 32)
				return 'i';
			//O,o
			if(index >= 33 && index <= 49)
				return 'o';
			//U,u
			if(index >= 50 && index <= 60)
				return 'u';
			//Y,y
			if(index >= 61 && index <= 65)
				return 'y';
			return inputChar;
		}
		return inputChar;
	}
	/**
	 * Lowercases first, so uppercase accented letters also match charact. Every occurrence of each
	 * character outside a–z is replaced by its plain letter, and because replace swaps one char
	 * for one char, the length and the index i stay valid. Example: "Đức" becomes "đức", then
	 * "dức", then "duc". Digits and other symbols pass through unchanged.
	 */
	public String ConvertString(String Notedchar){
		String strResult = Notedchar.toLowerCase();
		for(int i = 0; i < strResult.length(); i++){
			char tempChar = strResult.charAt(i);
			if(tempChar >= 'a' && tempChar <='z'){
				continue;
			}
			char alterCharacter = GetAlterChar(tempChar);
			// Skipping space avoids a replace that would map space to itself.
			if(tempChar != ' ')
				strResult = strResult.replace(tempChar, alterCharacter);    	        
		}
		return strResult;
	}

	public MyDatabase(Context context)
	{
		super(context,DATABASE_NAME,null,DATABASE_VERSION);
	}	
	/*diem chu cai--------------------------------------------------------------------------------------------*/


	public int getScoreName(String name)
	{
		// Letters score 1 to 9 in a repeating cycle: a–i give 1–9, j–r start again at 1, and s–z
		// start again at 1 and end at 8. Any other character adds 0. Example: "lan" gives 3 + 1 +
		// 5 = 9.
		int score = 0;
		for (int i = 0; i <= name.length()-1; i++)
		{
			switch (name.charAt(i)){
			case 'a': score = score + 1;break;
			case 'b': score = score + 2;break;
			case 'c': score = score + 3;break;
			case 'd': score = score + 4;break;
			case 'e': score = score + 5;break;
			case 'f': score = score + 6;break;
			case 'g': score = score + 7;break;
			case 'h': score = score + 8;break;
			case 'i': score = score + 9;break;
			case 'j': score = score + 1;break;
			case 'k': score = score + 2;break;
			case 'l': score = score + 3;break;
			case 'm': score = score + 4;break;
			case 'n': score = score + 5;break;
			case 'o': score = score + 6;break;
			case 'p': score = score + 7;break;
			case 'q': score = score + 8;break;
			case 'r': score = score + 9;break;
			case 's': score = score + 1;break;
			case 't': score = score + 2;break;
			case 'u': score = score + 3;break;
			case 'v': score = score + 4;break;
			case 'w': score = score + 5;break;
			case 'x': score = score + 6;break;
			case 'y': score = score + 7;break;
			case 'z': score = score + 8;break;
			}
		}
		return score;
	}
	/*------------------------------------------------------------------------------*/
	public int getFortuneName(String nameMale, String nameFemale)
	{
		// The two scores are simply added, so the order of the names does not change the result.
		return getScoreName(nameMale) + getScoreName(nameFemale);
	}

	/**
	 * Maps two counts to an id from 1 to 64. Each count is reduced mod 8, with 0 taken as 8; the
	 * male value picks a block of eight and the female value the place within it. Example: counts
	 * 10 and 16 give 2 and 8, so (2 - 1) * 8 + 8 = 16.
	 */
	public int getidquedich(int countMale,int countFemale){
		countMale = countMale % 8 ;
		countFemale = countFemale % 8;
		if (countMale ==0){countMale =8;}
		if (countFemale ==0){countFemale =8;}
		return (countMale-1)*8+countFemale;

	}

	public Boitinhyeu boitinhyeu(int birthday1, int birthday2, String name1, String name2 ){

		Boitinhyeu Result = new Boitinhyeu();
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		
		// Only the last word of each name is scored, after its accents are stripped.
		int tongdiem = getFortuneName(ConvertString(getName(name1)), ConvertString(getName(name2)));

		
		// Folds the sum into the sum of its tens and units, then forces anything outside 1–10 to
		// 10. Example: 23 gives 5; 19 gives 1 + 9 = 10; 47 gives 11, which becomes 10; a sum of 0
		// also becomes 10.
		tongdiem = tongdiem/10 + tongdiem % 10 ;
		if (tongdiem > 10 || tongdiem <1)tongdiem = 10;

		Result.setBaivinh(tongdiem);
		Log.d(_TAG,String.valueOf(tongdiem));


		Result.setNamemale(name1);
		Result.setNamefemale(name2);

		//Cau 2:
		// The hexagram id counts the full names as entered, with accents counted by xulyten, not
		// just the last word used for the score.
		int idquedich = getidquedich(xulyten(name1),xulyten(name2));
		Log.d(_TAG,String.valueOf(idquedich));

		//Query SQL:
		String selection = "nam_sinh_1"+" = "+"'"+birthday1+"'" + " and nam_sinh_2"+"="+"'"+birthday2+"'";
		// The constant column aliased _id takes index 0, so the data is read from index 1 on: 1
		// and 2 are the years, and 3 to 7 are ids into the lookup tables.
		String[] columns = {"0 _id",
				"nam_sinh_1",
				"nam_sinh_2",
				"mang_1",
				"mang_2",
				"id_ngu_hanh",
				"id_ban_menh",
				"id_can_chi",
		};          
		qb.setTables("boitinhyeu");

		Cursor c = qb.query(db, columns, selection, null, null, null, null);
		// Only the first row is read, so the table must hold a row for this pair of years.
		c.moveToFirst();
		
                                    // Stem from year % 10 and branch from year % 12; for example,
                                    // 1990 gives can[0] and chi[10], "Canh Ngọ".
                                    Result.setYearmale(can[Integer.parseInt(c.getString(1)) % 10 ] +" " + chi[Integer.parseInt(c.getString(1)) % 12]);
                                    Result.setYearfemale(can[Integer.parseInt(c.getString(2)) % 10] +" " + chi[Integer.parseInt(c.getString(2)) % 12]);


		Result.setMangmale(getDataField("mang", "mang" , c.getString(3)));
		Result.setMangfemale(getDataField("mang", "mang", c.getString(4)));

		Result.setNguhanh(getDataField("nguhanh", "nguhanh" , c.getString(5)));
		// The diem columns are read as text and parsed, so they must hold plain integers or
		// parseInt throws NumberFormatException.
		Result.setDiemnguhanh(Integer.parseInt(getDataField("nguhanh", "diem" , c.getString(5)))); 

		Result.setBanmenh(getDataField("banmenh", "banmenh" , c.getString(6)));
		Result.setDiembanmenh(Integer.parseInt(getDataField("banmenh", "diem" , c.getString(6))));

		// The hexagram text carries {name-male} and {name-female} placeholders, which are filled
		// with the names exactly as entered.
		Result.setQuedich(getDataField("quedich", "quedich" , String.valueOf(idquedich)).replace("{name-male}", name1).replace("{name-female}", name2));
		Result.setDiemquedich(Integer.parseInt(getDataField("quedich", "diem" , String.valueOf(idquedich)))); 

		Result.setCanchi(getDataField("canchi", "canchi" , c.getString(7)));
		Result.setDiemcanchi(Integer.parseInt(getDataField("canchi", "diem" , c.getString(7))));
		// Closed before the last two lookups, which open their own cursors through getDataField.
		c.close();

		// The folded name number, 1–10, doubles as the row id in boikieu.
		Result.setBoikieu(getDataField("boikieu", "boikieu" , String.valueOf(tongdiem)));
		Result.setDiemboikieu(Integer.parseInt(getDataField("boikieu", "diem" , String.valueOf(tongdiem))));

		//Tra ve ket qua
		return Result;
	}


	/*==============================Building Query================================*/	
	public String getDataField(String tablename, String field, String id)
	{
		// Generic lookup of one value: selects one column of the row whose id matches, passing id
		// as a bound argument, and the constant _id alias puts the value at index 1. The first row
		// is read directly, so the id must exist in the table.
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		String selection = " id"+" = ?";
		String[] columns = {"0 _id",
				field,};          
		qb.setTables(tablename);

		Cursor c = qb.query(db, columns, selection, new String[]{id}, null, null, null);
		c.moveToFirst();
		String result = c.getString(1);
		c.close();
		return result;
	}




	/*==============================Bat dau xu ly ten================================*/	

	public String getName(String name)
	{
		// Trims, then returns the last space-separated word; for example, "Nguyen Van An" gives
		// "An". An empty name returns an empty string.
		name = name.trim();
		String[] dachuoi =  name.split(" ");
		return dachuoi[dachuoi.length-1];

	}

	// Counts the characters of the name; accented vowels count twice
	public int xulyten (String nameori)
        {
            int i = 0;
            int tam = 0;
            // Trimmed first, so leading and trailing spaces are not counted.
            nameori = nameori.trim();
            // Spaces and every unlisted character count once. Only the listed lowercase vowels
            // carrying a tone mark count twice; bare â, ă, ê, ô, ơ, ư, the letter đ and uppercase
            // letters count once. Example: "Hà Anh" gives 1 + 2 + 1 + 1 + 1 + 1 = 7.
            for (i = 0 ; i < nameori.length() ; i ++)
            {
                 if(nameori.charAt(i) == 'à' ||nameori.charAt(i) == 'á' ||nameori.charAt(i) == 'ạ' ||nameori.charAt(i) == 'ả' ||nameori.charAt(i) == 'ã' ||nameori.charAt(i) == 'ầ' ||nameori.charAt(i) == 'ấ' ||nameori.charAt(i) == 'ậ' ||nameori.charAt(i) == 'ẩ' ||nameori.charAt(i) == 'ẫ' ||nameori.charAt(i) == 'ằ' ||nameori.charAt(i) == 'ắ' ||nameori.charAt(i) == 'ặ' ||nameori.charAt(i) == 'ẳ' ||nameori.charAt(i) == 'ẵ' ||
                    nameori.charAt(i) == 'é' ||nameori.charAt(i) == 'è' ||nameori.charAt(i) == 'ẹ' ||nameori.charAt(i) == 'ẻ' ||nameori.charAt(i) == 'ẽ' ||nameori.charAt(i) == 'ế' ||nameori.charAt(i) == 'ề' ||nameori.charAt(i) == 'ể' ||nameori.charAt(i) == 'ễ' ||nameori.charAt(i) == 'ệ' ||
                    nameori.charAt(i) == 'ị' ||nameori.charAt(i) == 'í' ||nameori.charAt(i) == 'ì' ||nameori.charAt(i) == 'ĩ' ||nameori.charAt(i) == 'ỉ' ||
                    nameori.charAt(i) == 'ó' ||nameori.charAt(i) == 'ò' ||nameori.charAt(i) == 'õ' ||nameori.charAt(i) == 'ỏ' ||nameori.charAt(i) == 'ọ' ||nameori.charAt(i) == 'ớ' ||nameori.charAt(i) == 'ở' ||nameori.charAt(i) == 'ờ' ||nameori.charAt(i) == 'ỡ' ||nameori.charAt(i) == 'ợ' ||
                    nameori.charAt(i) == 'ố' ||nameori.charAt(i) == 'ồ' ||nameori.charAt(i) == 'ổ' ||nameori.charAt(i) == 'ỗ' ||nameori.charAt(i) == 'ộ' ||
                    nameori.charAt(i) == 'ú' ||nameori.charAt(i) == 'ù' ||nameori.charAt(i) == 'ủ' ||nameori.charAt(i) == 'ũ' ||nameori.charAt(i) == 'ụ' ||nameori.charAt(i) == 'ứ' ||nameori.charAt(i) == 'ừ' ||nameori.charAt(i) == 'ử' ||nameori.charAt(i) == 'ữ' ||nameori.charAt(i) == 'ự' ||
                    nameori.charAt(i) == 'ý' ||nameori.charAt(i) == 'ỳ' ||nameori.charAt(i) == 'ỷ' ||nameori.charAt(i) == 'ỹ' ||nameori.charAt(i) == 'ỵ')
                 {
                     tam++;
                     tam++;
                 }
                 else
                 {
                     tam++;
                 }
            }
            return tam;
	}










}
