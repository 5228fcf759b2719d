-- The database that MyDatabase opens: build-resources.sh turns it into assets/databases/boitinhyeu.db.
-- Every row is computed here from the traditional rules.
PRAGMA user_version = 1;

-- The five elements, in the order in which each gives birth to the next.
CREATE TEMP TABLE hanh(i INTEGER, ten TEXT);
INSERT INTO hanh VALUES (1, 'Kim'), (2, 'Thủy'), (3, 'Mộc'), (4, 'Hỏa'), (5, 'Thổ');
-- Two elements a and b: (b - a + 5) % 5 is 0 for the same, 1 or 4 when one gives birth to the
-- other, 2 or 3 when one overcomes the other.
CREATE TEMP TABLE quanhe(d INTEGER, diem INTEGER, loi TEXT);
INSERT INTO quanhe VALUES
	(0, 1, 'bình hòa, hợp nhau ở mức vừa phải.'),
	(1, 2, 'tương sinh, nâng đỡ nhau cùng tiến.'),
	(2, 0, 'tương khắc, cần nhường nhịn nhau nhiều.');
-- Stems by year % 10 and branches by year % 12, as in MyDatabase.
CREATE TEMP TABLE can(i INTEGER, ten TEXT);
INSERT INTO can VALUES (0, 'Canh'), (1, 'Tân'), (2, 'Nhâm'), (3, 'Quý'), (4, 'Giáp'), (5, 'Ất'), (6, 'Bính'),
	(7, 'Đinh'), (8, 'Mậu'), (9, 'Kỉ');
CREATE TEMP TABLE chi(i INTEGER, ten TEXT);
INSERT INTO chi VALUES (0, 'Thân'), (1, 'Dậu'), (2, 'Tuất'), (3, 'Hợi'), (4, 'Tý'), (5, 'Sửu'), (6, 'Dần'),
	(7, 'Mão'), (8, 'Thìn'), (9, 'Tỵ'), (10, 'Ngọ'), (11, 'Mùi');
-- The eight trigrams and their elements.
CREATE TEMP TABLE que(i INTEGER, ten TEXT, hanh INTEGER);
INSERT INTO que VALUES (1, 'Càn', 1), (2, 'Đoài', 1), (3, 'Ly', 4), (4, 'Chấn', 3), (5, 'Tốn', 3), (6, 'Khảm', 2),
	(7, 'Cấn', 5), (8, 'Khôn', 5);

-- The 30 sounds of the 60-year cycle, two years each from Giáp Tý (1984), with their elements.
CREATE TABLE mang(id INTEGER PRIMARY KEY, mang TEXT, hanh INTEGER);
INSERT INTO mang VALUES (1, 'Hải Trung Kim', 1), (2, 'Lư Trung Hỏa', 4), (3, 'Đại Lâm Mộc', 3),
	(4, 'Lộ Bàng Thổ', 5), (5, 'Kiếm Phong Kim', 1), (6, 'Sơn Đầu Hỏa', 4), (7, 'Giản Hạ Thủy', 2),
	(8, 'Thành Đầu Thổ', 5), (9, 'Bạch Lạp Kim', 1), (10, 'Dương Liễu Mộc', 3), (11, 'Tuyền Trung Thủy', 2),
	(12, 'Ốc Thượng Thổ', 5), (13, 'Tích Lịch Hỏa', 4), (14, 'Tùng Bách Mộc', 3), (15, 'Trường Lưu Thủy', 2),
	(16, 'Sa Trung Kim', 1), (17, 'Sơn Hạ Hỏa', 4), (18, 'Bình Địa Mộc', 3), (19, 'Bích Thượng Thổ', 5),
	(20, 'Kim Bạch Kim', 1), (21, 'Phú Đăng Hỏa', 4), (22, 'Thiên Hà Thủy', 2), (23, 'Đại Trạch Thổ', 5),
	(24, 'Thoa Xuyến Kim', 1), (25, 'Tang Đố Mộc', 3), (26, 'Đại Khê Thủy', 2), (27, 'Sa Trung Thổ', 5),
	(28, 'Thiên Thượng Hỏa', 4), (29, 'Thạch Lựu Mộc', 3), (30, 'Đại Hải Thủy', 2);

CREATE TABLE nguhanh(id INTEGER PRIMARY KEY, nguhanh TEXT, diem INTEGER);
INSERT INTO nguhanh SELECT (a.i - 1) * 5 + b.i, 'Nam mệnh ' || a.ten || ', nữ mệnh ' || b.ten || ': ' || q.loi, q.diem
	FROM hanh a, hanh b JOIN quanhe q ON (b.i - a.i + 5) % 5 IN (q.d, 5 - q.d);

CREATE TABLE banmenh(id INTEGER PRIMARY KEY, banmenh TEXT, diem INTEGER);
INSERT INTO banmenh SELECT id, 'Thiên can ' || t1 || ' và ' || t2 || ': ' || CASE diem
		WHEN 2 THEN 'tương hợp, tình cảm gắn bó.' WHEN 0 THEN 'tương xung, dễ bất đồng.'
		ELSE 'không xung không hợp, bình thường.' END, diem
	FROM (SELECT a.i * 10 + b.i + 1 id, a.ten t1, b.ten t2,
		CASE abs(a.i - b.i) WHEN 5 THEN 2 WHEN 4 THEN 0 WHEN 6 THEN 0 ELSE 1 END diem FROM can a, can b);

CREATE TABLE canchi(id INTEGER PRIMARY KEY, canchi TEXT, diem INTEGER);
INSERT INTO canchi SELECT id, 'Tuổi ' || t1 || ' và tuổi ' || t2 || ': ' || CASE diem
		WHEN 2 THEN 'tam hợp, hòa thuận, dễ thành công.' WHEN 0 THEN 'lục xung, hay va chạm, cần nhẫn nại.'
		ELSE 'không xung không hợp, bình thường.' END, diem
	FROM (SELECT a.i * 12 + b.i + 1 id, a.ten t1, b.ten t2,
		CASE abs(a.i - b.i) WHEN 4 THEN 2 WHEN 8 THEN 2 WHEN 6 THEN 0 ELSE 1 END diem FROM chi a, chi b);

-- Upper trigram from the man's count, lower from the woman's, scored by their elements.
CREATE TABLE quedich(id INTEGER PRIMARY KEY, quedich TEXT, diem INTEGER);
INSERT INTO quedich SELECT (a.i - 1) * 8 + b.i, 'Quẻ thượng ' || a.ten || ' của {name-male}, quẻ hạ ' || b.ten
		|| ' của {name-female}.' || char(10) || 'Hai quẻ ' || q.loi, q.diem
	FROM que a, que b JOIN quanhe q ON (b.hanh - a.hanh + 5) % 5 IN (q.d, 5 - q.d);

-- One line for each name number.
CREATE TABLE boikieu(id INTEGER PRIMARY KEY, boikieu TEXT, diem INTEGER);
INSERT INTO boikieu VALUES
	(1, 'Một lòng một dạ, hai người luôn hướng về nhau.', 2),
	(2, 'Tình cảm êm đềm nhưng đôi khi thiếu lửa.', 1),
	(3, 'Vui vẻ, hợp chuyện, dễ cùng nhau đi xa.', 2),
	(4, 'Hay bất đồng, cần học cách lắng nghe nhau.', 0),
	(5, 'Lúc nồng lúc nhạt, cần giữ lửa cho nhau.', 1),
	(6, 'Yêu thương, chăm sóc, gia đình ấm êm.', 2),
	(7, 'Mỗi người một ý, dễ xa cách nhau.', 0),
	(8, 'Cùng nhau lo toan, vất vả rồi cũng thành.', 1),
	(9, 'Duyên lành, được nhiều người vun vào.', 2),
	(10, 'Gặp nhau tình cờ, bền lâu hay không là do hai người.', 1);

-- One row for every pair of years the form offers; a year's sound is ((year - 4) % 60) / 2 + 1.
CREATE TABLE boitinhyeu(nam_sinh_1 INTEGER, nam_sinh_2 INTEGER, mang_1 INTEGER, mang_2 INTEGER,
	id_ngu_hanh INTEGER, id_ban_menh INTEGER, id_can_chi INTEGER, PRIMARY KEY (nam_sinh_1, nam_sinh_2));
WITH RECURSIVE nam(y) AS (SELECT 1940 UNION ALL SELECT y + 1 FROM nam WHERE y < 2020),
	tuoi(y, m) AS (SELECT y, (y - 4) % 60 / 2 + 1 FROM nam)
INSERT INTO boitinhyeu SELECT a.y, b.y, a.m, b.m, (ma.hanh - 1) * 5 + mb.hanh, a.y % 10 * 10 + b.y % 10 + 1,
		a.y % 12 * 12 + b.y % 12 + 1
	FROM tuoi a, tuoi b JOIN mang ma ON ma.id = a.m JOIN mang mb ON mb.id = b.m;
